// Stand-in for Minecraft's MobSpawnSettings: only what the mod reaches.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    public static class SpawnerData {
        public final EntityType<?> f_48404_;
        /**
         * Plain int here; Minecraft wraps weight in a Weight object.
         */
        public final int weight;
        public final int f_48405_;
        public final int f_48406_;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type;
            this.weight = weight;
            this.f_48405_ = minCount;
            this.f_48406_ = maxCount;
        }
    }
}
