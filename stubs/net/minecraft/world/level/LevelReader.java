// Stand-in for Minecraft's LevelReader: only what the mod reaches.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int skyDarken);

    Holder<Biome> m_204166_(BlockPos pos);
}
