// Stand-in for Minecraft's AgeableMob: only what the mod reaches.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class AgeableMob extends Mob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    public int m_146764_() {
        return age;
    }

    /**
     * Crossing zero only calls the hook, while Minecraft's also updates the synced baby flag.
     */
    public void m_146762_(int age) {
        int old = this.age;
        this.age = age;
        if (old < 0 != age < 0) {
            m_142669_();
        }
    }

    public void m_6863_(boolean baby) {
        m_146762_(baby ? -24000 : 0);
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }

    protected void m_142669_() {
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData groupData, CompoundTag tag) {
        // Group data is only defaulted, while Minecraft's also uses it to spawn some mobs as
        // babies.
        if (groupData == null) {
            groupData = new AgeableMobGroupData(true);
        }
        return super.m_6518_(level, difficulty, reason, groupData, tag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", age);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        m_146762_(tag.m_128451_("Age"));
    }

    public static class AgeableMobGroupData implements SpawnGroupData {
        public AgeableMobGroupData(boolean shouldSpawnChildren) {
        }

        public AgeableMobGroupData(float babySpawnChance) {
        }
    }
}
