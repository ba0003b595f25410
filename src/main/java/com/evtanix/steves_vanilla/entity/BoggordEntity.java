/*
 * Defines a rideable, breedable mountain animal. It is added to a fixed set of vanilla biomes
 * through a biome-loading event, and when it spawns it takes a normal or snow variant from the
 * biome's precipitation. The variant and a saddle flag live in synched entity data that is also
 * written to and read from save tags. Stock goals are combined with an inner goal that walks to
 * mountain buds blocks, waits, then removes them, while the pickup methods keep at most one item
 * in the main hand. A custom navigation treats leaves as open, and the tick method breaks leaves,
 * bamboo and sugar cane around the body, so paths through foliage can be followed.
 */
package com.evtanix.steves_vanilla.entity;

import com.evtanix.steves_vanilla.entity.ai.BoggordRideAI;
import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.evtanix.steves_vanilla.init.StevesVanillaModItems;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.BambooBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BoggordEntity extends Animal implements PlayerRideableJumping {
    /**
     * Boolean accessor backing isSaddled and setSaddled, and the saddle check in m_7132_, m_6071_
     * and m_5907_; its starting value is set in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> SADDLED = SynchedEntityData.m_135353_(BoggordEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Integer accessor holding Type.getId() of the variant; getBoggordType maps it back through
     * Type.byId.
     */
    private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(BoggordEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Names without a namespace resolve to the minecraft namespace, so these match vanilla biome
     * ids compared against event.getName().
     */
    private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(new ResourceLocation("windswept_hills"), new ResourceLocation("snowy_plains"), new ResourceLocation("stony_peaks"), new ResourceLocation("frozen_peaks"), new ResourceLocation("windswept_gravelly_hills"), new ResourceLocation("snowy_taiga"), new ResourceLocation("jagged_peaks"), new ResourceLocation("meadow"), new ResourceLocation("old_growth_spruce_taiga"));
    static final Predicate<ItemEntity> ALLOWED_ITEMS = item -> !item.m_32063_() && item.m_6084_();

    /**
     * Incremented on every m_8107_ call and reset to 0 in m_7581_ when an item is taken, so
     * m_7252_ can refuse swaps on the same tick an item was picked up.
     */
    private int ticksSinceEaten;
    private float interestedAngle;
    private float interestedAngleO;

    public boolean isSaddled() {
        return f_19804_.m_135370_(SADDLED);
    }

    public void setSaddled(boolean flag) {
        f_19804_.m_135381_(SADDLED, flag);
    }

    @SubscribeEvent
    public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
        // Only listed biomes get the spawn entry; any other biome is left unchanged.
        if (SPAWN_BIOMES.contains(event.getName())) {
            // Creature-category entry with weight 20 and groups of exactly 4 (minimum and maximum
            // both 4).
            event.getSpawns().getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(StevesVanillaModEntities.BOGGORD.get(), 20, 4, 4));
        }
    }

    /**
     * The packet is ignored; the client-side entity is built from the registered type exactly like
     * the server-side one.
     */
    public BoggordEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(StevesVanillaModEntities.BOGGORD.get(), world);
    }

    public BoggordEntity(EntityType<BoggordEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_21530_();
        m_21553_(true);
    }


    /**
     * Refuses the stack when the slot Mob.m_147233_ picks for it fails the m_41619_ check on its
     * current contents; otherwise only main-hand items are accepted, and the superclass gets the
     * final say.
     */
    public boolean m_7066_(ItemStack stack) {
        EquipmentSlot equipmentslot = Mob.m_147233_(stack);
        if (!this.m_6844_(equipmentslot).m_41619_()) {
            return false;
        } else {
            return equipmentslot == EquipmentSlot.MAINHAND && super.m_7066_(stack);
        }
    }


    /**
     * Accepts any item while the held main-hand stack passes m_41619_; otherwise a swap needs
     * ticksSinceEaten above 0 and the new item to pass m_41472_ while the held one does not.
     */
    public boolean m_7252_(ItemStack stack) {
        Item item = stack.m_41720_();
        ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
        return itemstack.m_41619_() || this.ticksSinceEaten > 0 && item.m_41472_() && !itemstack.m_41720_().m_41472_();
    }


    private void spitOutItem(ItemStack stack) {
        // Does nothing for a stack that passes m_41619_ or when f_46443_ is set, so the item is
        // spawned on one side only.
        if (!stack.m_41619_() && !this.f_19853_.f_46443_) {
            // The first and third coordinates are offset by the f_82479_ and f_82481_ components
            // of m_20154_, and the height by one block; at (10, 64, 10) with components 0.5 and
            // -0.5 the item appears at (10.5, 65, 9.5).
            ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_() + this.m_20154_().f_82479_, this.m_20186_() + 1.0D, this.m_20189_() + this.m_20154_().f_82481_, stack);
            // Passes 40 to m_32010_ and this entity's m_142081_ to m_32052_ before the item is
            // added to the level.
            itementity.m_32010_(40);
            itementity.m_32052_(this.m_142081_());
            this.m_5496_(SoundEvents.f_11952_, 1.0F, 1.0F);
            this.f_19853_.m_7967_(itementity);
        }
    }

    /**
     * Spawns the stack at this entity's own position without a sound or side check; used for the
     * surplus of a picked-up stack.
     */
    private void dropItemStack(ItemStack stack) {
        ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), stack);
        this.f_19853_.m_7967_(itementity);
    }


    /**
     * Runs only when m_7252_ allows the swap; the old main-hand item is spit out before the new
     * one is equipped.
     */
    protected void m_7581_(ItemEntity itemEntity) {
        ItemStack itemstack = itemEntity.m_32055_();
        if (this.m_7252_(itemstack)) {
            int i = itemstack.m_41613_();
            // With a stack of i items, i - 1 are passed to dropItemStack and 1 goes to the main
            // hand, so the two amounts sum to i; a single item skips the drop.
            if (i > 1) {
                this.dropItemStack(itemstack.m_41620_(i - 1));
            }

            this.spitOutItem(this.m_6844_(EquipmentSlot.MAINHAND));
            this.m_21053_(itemEntity);
            this.m_8061_(EquipmentSlot.MAINHAND, itemstack.m_41620_(1));
            // Writes 2.0F into f_21347_ at the main hand's index after the new item is set.
            this.f_21347_[EquipmentSlot.MAINHAND.m_20749_()] = 2.0F;
            this.m_7938_(itemEntity, itemstack.m_41613_());
            itemEntity.m_146870_();
            // Restarts the counter so m_7252_ refuses another food swap until the next m_8107_
            // tick.
            this.ticksSinceEaten = 0;
        }

    }


    protected boolean m_8091_() {
        return true;
    }

    protected boolean m_7310_(Entity passenger) {
        return !this.m_20160_();
    }

    @Nullable
    private SpawnGroupData spawnJockey(ServerLevelAccessor level, DifficultyInstance difficulty, Mob jockey, @Nullable SpawnGroupData groupData) {
        jockey.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
        jockey.m_6518_(level, difficulty, MobSpawnType.JOCKEY, groupData, null);
        jockey.m_7998_(this, true);
        return new AgeableMobGroupData(0.0F);
    }

    /**
     * Forwards power unchanged to super.m_7910_ and power + 1 to m_21564_.
     */
    public void m_7888_(int power) {
        super.m_7910_(power);
        this.m_21564_(power + 1);
    }

    /**
     * Tied directly to the saddle flag, so an unsaddled animal reports false here.
     */
    public boolean m_7132_() {
        return this.isSaddled();
    }

    public void m_7199_(int power) {
    }

    public void m_8012_() {
    }

    /**
     * Blends interestedAngleO and interestedAngle by partialTick through Mth.m_14179_, then scales
     * by 0.11π; with both angles at 1.0 the result is about 0.3456.
     */
    public float getHeadRollAngle(float partialTick) {
        return Mth.m_14179_(partialTick, this.interestedAngleO, this.interestedAngle) * 0.11F * (float) Math.PI;
    }

    /**
     * Inner goal so it can reach the enclosing entity's level, sounds and main hand; registered at
     * priority 0 with speed 1.2, horizontal range 12 and vertical range 1.
     */
    public class BoggordEatMountainBudsGoal extends MoveToBlockGoal {
        /**
         * Number of m_8037_ calls spent at the target before the block is taken.
         */
        private static final int WAIT_TICKS = 40;
        protected int ticksWaited;

        public BoggordEatMountainBudsGoal(double speed, int searchRange, int verticalSearchRange) {
            super(BoggordEntity.this, speed, searchRange, verticalSearchRange);
        }

        public double m_8052_() {
            return 2.0D;
        }

        public boolean m_8064_() {
            // True only when f_25601_ is a multiple of 100, e.g. 0, 100 or 200.
            return this.f_25601_ % 100 == 0;
        }

        /**
         * A position is a valid target only while its state is the mountain buds block.
         */
        protected boolean m_6465_(LevelReader level, BlockPos pos) {
            BlockState blockstate = level.m_8055_(pos);
            return blockstate.m_60713_(StevesVanillaModBlocks.MOUNTAIN_BUDS.get());
        }

        public void m_8037_() {
            // While m_25625_ holds, ticksWaited counts up to 40 and onReachedTarget then runs on
            // every later call until m_8056_ resets the count.
            if (this.m_25625_()) {
                if (this.ticksWaited >= WAIT_TICKS) {
                    this.onReachedTarget();
                } else {
                    ++this.ticksWaited;
                }
            } else if (!this.m_25625_() && BoggordEntity.this.f_19796_.nextFloat() < 0.05F) {
                BoggordEntity.this.m_5496_(SoundEvents.f_11951_, 1.0F, 1.0F);
            }

            // The parent tick still runs after the waiting logic, on every branch.
            super.m_8037_();
        }

        protected void onReachedTarget() {
            // Skipped entirely when the Forge mob-griefing event denies it, so the block stays and
            // the goal keeps waiting.
            if (net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(BoggordEntity.this.f_19853_, BoggordEntity.this)) {
                // The block is read again because it may have changed during the 40-call wait;
                // once it is gone, later calls do nothing.
                BlockState blockstate = BoggordEntity.this.f_19853_.m_8055_(this.f_25602_);
                if (blockstate.m_60713_(StevesVanillaModBlocks.MOUNTAIN_BUDS.get())) {
                    this.pickMountainBuds(blockstate);
                }
            }
        }

        private void pickMountainBuds(BlockState blockstate) {
            // A new mountain buds item is equipped only when the held stack passes m_41619_, so an
            // item already held is kept.
            ItemStack itemstack = BoggordEntity.this.m_6844_(EquipmentSlot.MAINHAND);
            if (itemstack.m_41619_()) {
                BoggordEntity.this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(StevesVanillaModItems.MOUNTAIN_BUDS.get()));
            }

            BoggordEntity.this.m_5496_(SoundEvents.f_12457_, 1.0F, 1.0F);
            // m_7471_ is called on the target position with false after the sound plays.
            BoggordEntity.this.f_19853_.m_7471_(this.f_25602_, false);
        }

        public void m_8056_() {
            // Resetting here makes every new run wait the full 40 calls again.
            this.ticksWaited = 0;
            super.m_8056_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's spawning packet makes the client build this entity through the
        // PlayMessages.SpawnEntity constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        // The superclass goals are added first; within the selector a lower number means a higher
        // priority.
        super.m_8099_();
        // Three goals share priority 0: the ride goal, powder-snow climbing and the mountain buds
        // goal added last.
        this.f_21345_.m_25352_(0, new BoggordRideAI(this, 0.9));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0D));
        // Two tempt goals share priority 2: one for the mountain buds on a stick item, one for the
        // mountain buds block's item.
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.0D, Ingredient.m_43929_(StevesVanillaModItems.MOUNTAIN_BUDS_ON_A_STICK.get()), false));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.0D, Ingredient.m_43929_(StevesVanillaModBlocks.MOUNTAIN_BUDS.get().m_5456_()), false));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new FollowParentGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(0, new BoggordEatMountainBudsGoal(1.2F, 12, 1));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent m_7975_(DamageSource source) {
        // Both sounds are looked up in the Forge registry by id on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob partner) {
        var child = StevesVanillaModEntities.BOGGORD.get().m_20615_(serverWorld);
        // Picks this parent's or the partner's variant with equal odds; the partner must be a
        // BoggordEntity, otherwise the cast throws.
        child.setBoggordType(f_19796_.nextBoolean() ? getBoggordType() : ((BoggordEntity) partner).getBoggordType());
        return child;
    }

    // Only a rider holding mountain buds on a stick in either hand steers.
    @Override
    @Nullable
    public Entity m_6688_() {
        // Passengers are scanned in m_20197_ order and the first match wins; non-players are
        // skipped and null is returned when none match.
        for (final Entity passenger : this.m_20197_()) {
            if (passenger instanceof Player) {
                final Player player = (Player) passenger;
                if (player.m_21205_().m_41720_() == StevesVanillaModItems.MOUNTAIN_BUDS_ON_A_STICK.get()
                        || player.m_21206_().m_41720_() == StevesVanillaModItems.MOUNTAIN_BUDS_ON_A_STICK.get()) {
                    return passenger;
                }
            }
        }
        return null;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        InteractionResult result;
        ItemStack itemstack = player.m_21120_(hand);
        final Item item = itemstack.m_41720_();
        // Branches are tried in order: Items.f_42446_ on a non-m_6162_ animal turns into a boggord
        // milk bucket through ItemUtils.m_41813_.
        if (itemstack.m_150930_(Items.f_42446_) && !m_6162_()) {
            player.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
            ItemStack filledBucket = ItemUtils.m_41813_(itemstack, player, StevesVanillaModItems.BOGGORD_MILK_BUCKET.get().m_7968_());
            player.m_21008_(hand, filledBucket);
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else if (item == Items.f_42450_ && !this.isSaddled() && !m_6162_()) {
            if (!player.m_7500_()) {
                itemstack.m_41774_(1);
            }

            this.setSaddled(true);
            return InteractionResult.SUCCESS;
        } else if ((result = super.m_6071_(player, hand)) != InteractionResult.SUCCESS && !this.m_6898_(itemstack) && !player.m_6144_() && this.isSaddled()) {
            player.m_20329_(this);
            return InteractionResult.SUCCESS;
        } else {
            // Any other case returns whatever the superclass produced.
            return result;
        }
    }

    @Override
    public void m_7332_(Entity passenger) {
        if (this.m_20363_(passenger)) {
            float radius = -0.25F;
            // 0.017453292 is π/180, turning f_20883_ from degrees to radians; 90 gives about
            // 1.5708.
            float angle = 0.017453292F * this.f_20883_;
            // Both horizontal offsets scale a Mth result by -0.25, and the height adds 0.37 to
            // m_6048_ and the passenger's m_6049_.
            double extraX = radius * Mth.m_14031_((float) (Math.PI + angle));
            double extraZ = radius * Mth.m_14089_(angle);
            passenger.m_6034_(this.m_20185_() + extraX, this.m_20186_() + 0.37F + this.m_6048_() + passenger.m_6049_(), this.m_20189_() + extraZ);
        }

    }

    @Override
    protected void m_5907_() {
        super.m_5907_();
        // Drops the same item that saddles it in m_6071_, only when f_46443_ is false.
        if (this.isSaddled() && !this.f_19853_.f_46443_) {
            this.m_19998_(Items.f_42450_);
        }
    }

    /**
     * The list is built on every call and holds only the mountain buds block's item, the same item
     * one tempt goal uses.
     */
    public boolean m_6898_(ItemStack stack) {
        List<Item> food = List.of(StevesVanillaModBlocks.MOUNTAIN_BUDS.get().m_5456_());
        return food.contains(stack.m_41720_());
    }

    /**
     * Calls StevesVanillaModEntities.BOGGORD.get(), so it must run after that registry object is
     * available.
     */
    public static void init() {
        SpawnPlacements.m_21754_(StevesVanillaModEntities.BOGGORD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
            BlockPos below = pos.m_7495_();
            // Spawning needs the block below to have Material.f_76315_ and m_45524_ at the
            // position with 0 to be above 8.
            return world.m_8055_(below).m_60767_() == Material.f_76315_ && world.m_45524_(pos, 0) > 8;
        });
    }

    @Override
    public boolean m_6040_() {
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and overrides six attributes; the builder is returned unbuilt.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 25);
        builder = builder.m_22268_(Attributes.f_22284_, 25);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22278_, 10);
        builder = builder.m_22268_(Attributes.f_22277_, 10);
        return builder;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The three DamageSource constants are compared by reference, so only those shared
        // instances are ignored.
        if (source == DamageSource.f_146701_) {
            return false;
        }
        if (source == DamageSource.f_19325_) {
            return false;
        }
        if (source == DamageSource.f_19314_) {
            return false;
        }
        // Any source whose m_7640_ is an arrow is also ignored, whatever fired it.
        if (source.m_7640_() instanceof AbstractArrow) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag compoundTag) {
        Holder<Biome> holder = levelAccessor.m_204166_(this.m_142538_());
        // The biome's precipitation sets a default variant, but group data from an earlier member
        // overrides it.
        BoggordEntity.Type type = BoggordEntity.Type.byBiome(holder);
        // The first member of a spawn group creates BoggordGroupData with its own variant; later
        // members receive it and copy that variant, so a group that started in snow stays SNOW
        // even where it rains.
        if (groupData instanceof BoggordEntity.BoggordGroupData) {
            type = ((BoggordEntity.BoggordGroupData) groupData).type;
        } else {
            groupData = new BoggordGroupData(type);
        }

        this.setBoggordType(type);
        // The superclass finalize is called only on a ServerLevel; otherwise the group data is
        // returned directly.
        if (levelAccessor instanceof ServerLevel) {
            return super.m_6518_(levelAccessor, difficulty, spawnType, groupData, compoundTag);
        }
        return groupData;
    }

    @Override
    public void m_8107_() {
        // Counted before the superclass tick, so m_7252_ sees at least 1 on the next pickup.
        ++this.ticksSinceEaten;
        super.m_8107_();
        // Block breaking requires f_19862_ and the Forge mob-griefing event to allow it.
        if (this.f_19862_ && net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            // The box from m_142469_ is passed to m_82400_ with 0.2, and each corner is floored to
            // cover every block touching that region.
            AABB aabb = this.m_142469_().m_82400_(0.2);

            for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                Block block = blockstate.m_60734_();
                // Leaves, bamboo and sugar cane are each broken through m_46953_ with true and
                // this entity; any other block is left alone.
                if (block instanceof LeavesBlock) {
                    this.f_19853_.m_46953_(blockpos, true, this);
                } else {
                    if (block instanceof BambooBlock) {
                        this.f_19853_.m_46953_(blockpos, true, this);
                    }
                    if (block instanceof SugarCaneBlock) {
                        this.f_19853_.m_46953_(blockpos, true, this);
                    }
                }
            }

        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // 0 matches NORMAL's id, so a fresh entity reads as NORMAL and unsaddled until a spawn or
        // load sets otherwise.
        this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
        f_19804_.m_135372_(SADDLED, false);
    }

    public BoggordEntity.Type getBoggordType() {
        // Out-of-range ids come back as NORMAL through Type.byId.
        return BoggordEntity.Type.byId(this.f_19804_.m_135370_(DATA_TYPE_ID));
    }

    private void setBoggordType(BoggordEntity.Type type) {
        this.f_19804_.m_135381_(DATA_TYPE_ID, type.getId());
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // "Type" and "Armor" both store the variant name; m_7378_ reads back only "Type" and
        // "Saddled".
        compoundTag.m_128359_("Type", this.getBoggordType().getName());
        compoundTag.m_128359_("Armor", this.getBoggordType().getName());
        compoundTag.m_128379_("Saddled", this.isSaddled());
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // A name that is not in BY_NAME loads as NORMAL.
        this.setBoggordType(BoggordEntity.Type.byName(compoundTag.m_128461_("Type")));
        this.setSaddled(compoundTag.m_128471_("Saddled"));
    }

    public static class BoggordGroupData extends AgeableMobGroupData {
        public final BoggordEntity.Type type;

        public BoggordGroupData(BoggordEntity.Type type) {
            // Passes false to the superclass; the variant is the only extra data carried between
            // group members.
            super(false);
            this.type = type;
        }
    }

    public enum Type {
        NORMAL(0, "normal"),
        SNOW(1, "snow");

        /**
         * Sorted by id so array index equals id; this holds only while ids run 0, 1, 2 without
         * gaps, so a new constant needs the next id.
         */
        private static final BoggordEntity.Type[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(BoggordEntity.Type::getId)).toArray(BoggordEntity.Type[]::new);
        /**
         * Collectors.toMap throws on duplicate keys, so each constant needs a distinct name.
         */
        private static final Map<String, BoggordEntity.Type> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(BoggordEntity.Type::getName, type -> type));
        private final int id;
        private final String name;

        Type(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public int getId() {
            return this.id;
        }

        public static BoggordEntity.Type byName(String name) {
            return BY_NAME.getOrDefault(name, NORMAL);
        }

        public static BoggordEntity.Type byId(int id) {
            // Any id outside the array falls back to index 0: 5 or -1 give NORMAL, 1 gives SNOW.
            if (id < 0 || id >= BY_ID.length) {
                id = 0;
            }

            return BY_ID[id];
        }

        public static BoggordEntity.Type byBiome(Holder<Biome> biomeHolder) {
            Biome.Precipitation precipitation = biomeHolder.m_203334_().m_47530_();
            // Only SNOW precipitation gives the SNOW variant; every other kind gives NORMAL.
            return precipitation == Biome.Precipitation.SNOW ? SNOW : NORMAL;
        }
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new BoggordEntity.BoggordNavigation(this, level);
    }


    static class BoggordNavigation extends GroundPathNavigation {
        public BoggordNavigation(Mob mob, Level level) {
            super(mob, level);
        }

        /**
         * The new evaluator is stored in f_26508_ and given to the PathFinder, so both use the
         * same instance.
         */
        protected PathFinder m_5532_(int maxVisitedNodes) {
            this.f_26508_ = new BoggordEntity.BoggordNodeEvaluator();
            return new PathFinder(this.f_26508_, maxVisitedNodes);
        }
    }

    // Treats leaves as open space so paths can go through them.
    static class BoggordNodeEvaluator extends WalkNodeEvaluator {
        /**
         * Only the LEAVES type is remapped; every other type goes through the parent logic
         * unchanged.
         */
        protected BlockPathTypes m_6603_(BlockGetter level, boolean canOpenDoors, boolean canEnterDoors, BlockPos pos, BlockPathTypes pathType) {
            return pathType == BlockPathTypes.LEAVES ? BlockPathTypes.OPEN : super.m_6603_(level, canOpenDoors, canEnterDoors, pos, pathType);
        }
    }

}
