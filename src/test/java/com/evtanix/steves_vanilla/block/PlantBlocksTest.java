/*
 * Checks the three plant blocks. Each block item must be registered under its block's id. Each
 * plant's placement rule is tested on the TestWorld grass floor and on other ground. The test also
 * covers the shared render layer, which blocks have a colour handler, and what that handler
 * returns.
 */
package com.evtanix.steves_vanilla.block;

import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.TestWorld;
import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;

import java.util.List;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class PlantBlocksTest {
    private final ServerLevel level = TestWorld.level();
    private final Block buds = StevesVanillaModBlocks.MOUNTAIN_BUDS.get();
    private final Block hyacinth = StevesVanillaModBlocks.WATER_HYACINTH.get();
    /**
     * Directly above the grass floor at y 63, so the block below pos is grass until a test
     * replaces it.
     */
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @Test
    void eachBlockItemIsRegisteredUnderItsBlocksIdAndHoldsIt() {
        for (RegistryObject<Block> block : List.of(StevesVanillaModBlocks.MOUNTAIN_BUDS, StevesVanillaModBlocks.MOUNTAIN_GRASS, StevesVanillaModBlocks.WATER_HYACINTH)) {
            assertSame(block.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getId())).m_40614_());
        }
    }

    @Test
    void mountainPlantsStandOnGrassAndTheHyacinthOnWater() {
        assertTrue(buds.m_49966_().m_60710_(level, pos));
        // The hyacinth accepts only water, so the grass floor that the buds accept still rejects
        // it.
        assertFalse(hyacinth.m_49966_().m_60710_(level, pos));
        level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        // After the block below is swapped to f_50069_, the mountain grass must be unplaceable.
        assertFalse(StevesVanillaModBlocks.MOUNTAIN_GRASS.get().m_49966_().m_60710_(level, pos));
        level.m_7731_(pos.m_7495_(), Blocks.f_49990_.m_49966_(), 3);
        assertTrue(hyacinth.m_49966_().m_60710_(level, pos));
    }

    @Test
    void allThreeAreCutOutAndOnlyTheMountainPlantsAreTinted() {
        BlockColors colors = Launcher.load().blockColors();
        for (RegistryObject<Block> block : List.of(StevesVanillaModBlocks.MOUNTAIN_BUDS, StevesVanillaModBlocks.MOUNTAIN_GRASS, StevesVanillaModBlocks.WATER_HYACINTH)) {
            assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(block.get()));
        }
        assertNotNull(colors.getColor(StevesVanillaModBlocks.MOUNTAIN_GRASS.get()));
        assertNull(colors.getColor(hyacinth));
        // With a level and a position, the handler returns the biome's grass colour there; with
        // both null, it falls back to GrassColor at 0.5 and 1.0, covering both branches of the
        // tint lambda.
        assertEquals(BiomeColors.m_108793_(level, pos), colors.getColor(buds).m_92566_(buds.m_49966_(), level, pos, 0));
        assertEquals(GrassColor.m_46415_(0.5, 1.0), colors.getColor(buds).m_92566_(buds.m_49966_(), null, null, 0));
    }
}
