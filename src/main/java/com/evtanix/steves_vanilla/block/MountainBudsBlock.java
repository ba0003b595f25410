package com.evtanix.steves_vanilla.block;

import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.client.event.ColorHandlerEvent;

/**
 * A plain plant: no collision, breaks instantly, and stands on grass or dirt like any bush.
 */
public class MountainBudsBlock extends BushBlock {
    public MountainBudsBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_));
    }

    public static void registerRenderLayer() {
        ItemBlockRenderTypes.setRenderLayer(StevesVanillaModBlocks.MOUNTAIN_BUDS.get(), RenderType.m_110463_());
    }

    /**
     * Tinted like grass: the biome's grass colour in a world, the plain grass colour in an inventory.
     */
    public static void blockColorLoad(ColorHandlerEvent.Block event) {
        event.getBlockColors().m_92589_((bs, world, pos, index) -> world != null && pos != null ? BiomeColors.m_108793_(world, pos) : GrassColor.m_46415_(0.5D, 1.0D), StevesVanillaModBlocks.MOUNTAIN_BUDS.get());
    }
}
