/*
 * Floating plant block with bush-like properties. Its placement rule accepts only water beneath
 * it, and a client hook gives it the same render layer as the mountain plants.
 */
package com.evtanix.steves_vanilla.block;

import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * A plain plant that floats: it stands only on water, which is where its feature places it.
 */
public class WaterHyacinthBlock extends BushBlock {
    public WaterHyacinthBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_));
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter world, BlockPos pos) {
        // Overrides the bush's own ground check, so grass and dirt no longer count;
        // PlantBlocksTest expects it to fail on the grass floor and pass once water is below.
        return state.m_60713_(Blocks.f_49990_);
    }

    public static void registerRenderLayer() {
        ItemBlockRenderTypes.setRenderLayer(StevesVanillaModBlocks.WATER_HYACINTH.get(), RenderType.m_110463_());
    }
}
