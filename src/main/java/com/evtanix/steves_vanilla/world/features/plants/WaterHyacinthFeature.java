/*
 * Generates patches of the water hyacinth block. feature() builds the FEATURE instance plus
 * configured and placed holders registered as steves_vanilla:water_hyacinth, and placedFeature()
 * returns the placed one from a static field. m_142674_ accepts only one dimension before
 * RandomPatchFeature does the placing.
 */
package com.evtanix.steves_vanilla.world.features.plants;

import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class WaterHyacinthFeature extends RandomPatchFeature {
    public static WaterHyacinthFeature FEATURE = null;
    public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
    /**
     * Null until feature() runs.
     */
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new WaterHyacinthFeature();
        // Passes 32 to m_206480_ where the two plant features pass 64; the block comes from
        // WATER_HYACINTH.get(), which must be available when feature() is called.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("steves_vanilla:water_hyacinth", FEATURE, FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(StevesVanillaModBlocks.WATER_HYACINTH.get().m_49966_())), List.of(), 32));
        // Uses the same modifier order as the buds feature, with a rarity filter of 32 and
        // PlacementUtils.f_195352_, but a count of 32 instead of 5.
        PLACED_FEATURE = PlacementUtils.m_206509_("steves_vanilla:water_hyacinth", CONFIGURED_FEATURE, List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, CountPlacement.m_191628_(32)));
        return WaterHyacinthFeature.FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * A single biome id, swamp, in the default minecraft namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("swamp"));
    /**
     * Built per instance, but every instance holds only Level.f_46428_.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public WaterHyacinthFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // For a level whose key is not in generate_dimensions, the method returns false before any
        // block is placed.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }
}
