/*
 * Registers the three plant features and adds their placed features to chosen biomes. The mod
 * constructor attaches REGISTRY to the mod bus, and when features register, each supplier calls
 * its class's feature(). Later, BiomeLoadingHandler on the game bus reads GENERATE_BIOMES and
 * placedFeature() for every biome that loads.
 */
package com.evtanix.steves_vanilla.init;

import com.evtanix.steves_vanilla.world.features.plants.MountainBudsFeature;
import com.evtanix.steves_vanilla.world.features.plants.MountainGrassFeature;
import com.evtanix.steves_vanilla.world.features.plants.WaterHyacinthFeature;

import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StevesVanillaModFeatures {
    /**
     * feature() also builds each class's placed feature, so placedFeature() is only set once
     * feature registration has run.
     */
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "steves_vanilla");
    /**
     * The suppliers defer feature() until registration; these three ids are exactly what
     * LoadingTest expects as the mod's feature set.
     */
    public static final RegistryObject<Feature<?>> MOUNTAIN_BUDS = REGISTRY.register("mountain_buds", () -> MountainBudsFeature.feature());
    public static final RegistryObject<Feature<?>> MOUNTAIN_GRASS = REGISTRY.register("mountain_grass", () -> MountainGrassFeature.feature());
    public static final RegistryObject<Feature<?>> WATER_HYACINTH = REGISTRY.register("water_hyacinth", () -> WaterHyacinthFeature.feature());

    /**
     * Forge bus: each plant's placed feature goes only to the biomes its GENERATE_BIOMES names.
     */
    @Mod.EventBusSubscriber
    public static class BiomeLoadingHandler {
        @SubscribeEvent
        public static void addFeatureToBiomes(BiomeLoadingEvent event) {
            // These are three independent checks. A biome listed in two sets gets both features,
            // and one listed in none, as plains is in LoadingTest, gets nothing.
            if (MountainBudsFeature.GENERATE_BIOMES.contains(event.getName()))
                event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).add(MountainBudsFeature.placedFeature());
            if (MountainGrassFeature.GENERATE_BIOMES.contains(event.getName()))
                event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).add(MountainGrassFeature.placedFeature());
            if (WaterHyacinthFeature.GENERATE_BIOMES.contains(event.getName()))
                event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).add(WaterHyacinthFeature.placedFeature());
        }
    }
}
