/*
 * Runs MountainGrassFeature directly through place, with a fixed Random(1) and origin 0, 64, 0,
 * and counts MOUNTAIN_GRASS blocks around that origin. In the overworld from TestWorld.level(),
 * placement must succeed with more than one block. In a level keyed the_nether and floored with
 * Blocks.f_50440_, it must fail and place none. A second test checks which placed features carry a
 * RarityFilter.
 */
package com.evtanix.steves_vanilla.world;

import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.TestWorld;
import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;
import com.evtanix.steves_vanilla.world.features.plants.MountainBudsFeature;
import com.evtanix.steves_vanilla.world.features.plants.MountainGrassFeature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

import org.junit.jupiter.api.Test;

class PlantFeaturesTest {
    private static long grassIn(ServerLevel level) {
        long count = 0;
        // The box spans -16 to 16 in x and z and 60 to 70 in y, around place's origin.
        for (BlockPos pos : BlockPos.m_121976_(-16, 60, -16, 16, 70, 16)) {
            count += level.m_8055_(pos).m_60713_(StevesVanillaModBlocks.MOUNTAIN_GRASS.get()) ? 1 : 0;
        }
        return count;
    }

    private static boolean place(ServerLevel level) {
        // Seed 1 gives the same random sequence on every call.
        return MountainGrassFeature.FEATURE.m_142674_(new FeaturePlaceContext<>(level, new Random(1), new BlockPos(0, 64, 0),
                MountainGrassFeature.CONFIGURED_FEATURE.m_203334_().config()));
    }

    @Test
    void mountainGrassGrowsInAPatchInTheOverworldOnly() {
        ServerLevel overworld = TestWorld.level();
        assertTrue(place(overworld));
        assertTrue(grassIn(overworld) > 1);

        ServerLevel nether = new ServerLevel(new ResourceKey<>(new ResourceLocation("the_nether")));
        TestWorld.floor(nether, net.minecraft.world.level.block.Blocks.f_50440_);
        assertFalse(place(nether));
        assertEquals(0, grassIn(nether));
    }

    @Test
    void onlyMountainBudsWaitForTheirRarityFilter() {
        TestWorld.level();
        // For the buds only the first modifier is checked, while for the grass the whole list must
        // lack a RarityFilter.
        assertInstanceOf(RarityFilter.class, MountainBudsFeature.placedFeature().m_203334_().placement().get(0));
        assertTrue(MountainGrassFeature.placedFeature().m_203334_().placement().stream().noneMatch(RarityFilter.class::isInstance));
    }
}
