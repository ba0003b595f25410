// Stand-in for Minecraft's BlockColor: the tint of a block at a position.
package net.minecraft.client.color.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface BlockColor {
    int m_92566_(BlockState state, LevelReader level, BlockPos pos, int tintIndex);
}
