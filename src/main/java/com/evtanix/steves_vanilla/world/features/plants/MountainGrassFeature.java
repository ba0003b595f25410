/*
 * Generates patches of the mountain grass block with the same three-step setup as the buds
 * feature. feature() creates the FEATURE instance, a configured holder and a placed holder, both
 * registered as steves_vanilla:mountain_grass. It keeps them in statics for placedFeature().
 * m_142674_ then limits placement to one dimension before handing off to RandomPatchFeature.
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

public class MountainGrassFeature extends RandomPatchFeature {
    /**
     * All three are null until feature() assigns them, and each call to feature() replaces all
     * three.
     */
    public static MountainGrassFeature FEATURE = null;
    public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new MountainGrassFeature();
        // MOUNTAIN_GRASS.get() is read here, so that block must be available when feature() runs;
        // its default state is the block each patch places.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("steves_vanilla:mountain_grass", FEATURE, FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(StevesVanillaModBlocks.MOUNTAIN_GRASS.get().m_49966_())), List.of(), 64));
        // Unlike the buds feature, no rarity filter comes before the square spread,
        // PlacementUtils.f_195354_ and the count of 5.
        PLACED_FEATURE = PlacementUtils.m_206509_("steves_vanilla:mountain_grass", CONFIGURED_FEATURE, List.of(InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, CountPlacement.m_191628_(5)));
        return MountainGrassFeature.FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Seven biome ids in the default minecraft namespace, the same set the buds feature uses.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("windswept_hills"), new ResourceLocation("snowy_plains"), new ResourceLocation("snowy_taiga"), new ResourceLocation("meadow"), new ResourceLocation("grove"), new ResourceLocation("frozen_peaks"), new ResourceLocation("windswept_gravelly_hills"));
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public MountainGrassFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // world.m_6018_() reaches the underlying level so its dimension key can be tested; outside
        // Level.f_46428_ nothing is placed.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }
}
