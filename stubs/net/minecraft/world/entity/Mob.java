// Stand-in for Minecraft's Mob: only what the mod reaches.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final float[] f_21347_ = new float[2];
    protected int f_21364_;
    protected PathNavigation f_21344_;
    private boolean canPickUpLoot;
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = m_6037_(level);
        this.m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22277_, 16.0);
    }

    /**
     * Always MAINHAND here, whatever the item; Minecraft puts armour in its armour slot.
     */
    public static EquipmentSlot m_147233_(ItemStack stack) {
        return EquipmentSlot.MAINHAND;
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public PathNavigation m_21573_() {
        return f_21344_;
    }

    /**
     * The malus is ignored in this stub; Minecraft stores it per path type for navigation to use.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    /**
     * Empty in this stub; Minecraft marks the mob so that it is never despawned.
     */
    public void m_21530_() {
    }

    public void m_21553_(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public void m_21564_(float zza) {
        this.f_20902_ = zza;
    }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        m_21564_(speed);
    }

    public int m_8085_() {
        return 40;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    protected boolean m_8091_() {
        return false;
    }

    public boolean m_7066_(ItemStack stack) {
        return true;
    }

    public boolean m_7252_(ItemStack stack) {
        return m_7066_(stack);
    }

    protected void m_7581_(ItemEntity itemEntity) {
    }

    protected void m_21053_(ItemEntity itemEntity) {
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData groupData, CompoundTag tag) {
        return groupData;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!f_19853_.f_46443_ && canPickUpLoot && m_6084_() && ForgeEventFactory.getMobGriefingEvent(f_19853_, this)) {
            for (ItemEntity item : f_19853_.m_6443_(ItemEntity.class, m_142469_().m_82400_(1.0), ItemEntity::m_6084_)) {
                if (!item.m_32055_().m_41619_() && !item.m_32063_() && m_7252_(item.m_32055_())) {
                    m_7581_(item);
                }
            }
        }
    }

    /**
     * Only goals and navigation tick here; Minecraft also ticks the target selector, sensing and
     * the move, look and jump controls.
     */
    @Override
    protected void m_6140_() {
        if (noAi) {
            return;
        }
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
        m_8025_();
    }

    protected void m_8024_() {
    }

    protected void m_8025_() {
    }
}
