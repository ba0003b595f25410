// Stand-in for Minecraft's BiomeColors: the grass colour from the climate of the biome's precipitation.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.LevelReader;

public class BiomeColors {
    public static int m_108793_(LevelReader level, BlockPos pos) {
        return switch (level.m_204166_(pos).m_203334_().m_47530_()) {
            case SNOW -> GrassColor.m_46415_(0.0D, 0.5D);
            case RAIN -> GrassColor.m_46415_(0.8D, 0.4D);
            case NONE -> GrassColor.m_46415_(2.0D, 0.0D);
        };
    }
}
