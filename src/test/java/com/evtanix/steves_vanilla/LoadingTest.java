/*
 * Checks what the loaded mod adds. It covers the exact block, item, entity and feature ids under
 * steves_vanilla, and attributes and spawn placements for entity types. It also checks the
 * creature spawn entries in a few biomes, and that each plant's placed feature lands in exactly
 * the biomes its GENERATE_BIOMES names.
 */
package com.evtanix.steves_vanilla;

import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.evtanix.steves_vanilla.world.features.plants.MountainBudsFeature;
import com.evtanix.steves_vanilla.world.features.plants.MountainGrassFeature;
import com.evtanix.steves_vanilla.world.features.plants.WaterHyacinthFeature;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * JUnit makes a new instance per test method, so loading runs before every test.
     */
    private final Launcher.Loaded mod = Launcher.load();

    private static Set<String> paths(IForgeRegistry<?> registry) {
        // Keeps only ids in the mod's namespace and returns their paths, so vanilla entries don't
        // affect the exact-set comparisons.
        return Set.copyOf(registry.getEntries().keySet().stream().filter(id -> id.m_135827_().equals("steves_vanilla")).map(ResourceLocation::m_135815_).toList());
    }

    @Test
    void registersBlocksItemsEntityTypesAndFeatures() {
        assertEquals(StevesVanillaMod.class, mod.mod().getClass());
        Set<String> plants = Set.of("mountain_buds", "mountain_grass", "water_hyacinth");
        assertEquals(plants, paths(ForgeRegistries.BLOCKS));
        // Only ten of the twelve items are named below, so the other two can change name without
        // failing this test.
        assertEquals(12, paths(ForgeRegistries.ITEMS).size());
        assertTrue(paths(ForgeRegistries.ITEMS).containsAll(Set.of("mountain_buds", "boggord_milk_bucket", "boggord_meat", "cooked_boggord_meat",
                "bunch_boggord_wool", "soaked_bunch_boggord_wool", "boggord_spawn_egg", "chest_toad_spawn_egg", "sheep_leg_spawn_egg", "mountain_buds_on_a_stick")));
        assertEquals(Set.of("boggord", "chest_toad", "sheep_leg"), paths(ForgeRegistries.ENTITIES));
        // Each entity type in the registry needs both a default attribute set and a spawn
        // placement; a new mob lacking either fails here.
        ForgeRegistries.ENTITIES.getEntries().values().forEach(type -> {
            assertFalse(DefaultAttributes.m_22297_(type).isEmpty());
            assertTrue(SpawnPlacements.hasPlacement(type));
        });
        assertEquals(plants, paths(ForgeRegistries.FEATURES));
    }

    private List<List<Object>> spawns(String biome) {
        // Each creature spawner becomes a list of its type, weight and the two fields after them,
        // so entries compare by value.
        return mod.biomes().get(new ResourceLocation(biome)).getSpawns().getSpawner(MobCategory.CREATURE).stream()
                .map(s -> List.<Object>of(s.f_48404_, s.weight, s.f_48405_, s.f_48406_)).toList();
    }

    @Test
    void creaturesSpawnAndPlantsGrowOnlyInTheirBiomes() {
        List<Object> boggord = List.of(StevesVanillaModEntities.BOGGORD.get(), 20, 4, 4);
        List<Object> sheepLeg = List.of(StevesVanillaModEntities.SHEEP_LEG.get(), 10, 10, 20);
        // Meadow is compared as an ordered list, so it must hold exactly this one creature entry;
        // jagged_peaks is compared as a set, where order doesn't matter.
        assertEquals(List.of(boggord), spawns("meadow"));
        assertEquals(Set.of(boggord, sheepLeg), Set.copyOf(spawns("jagged_peaks")));
        assertTrue(spawns("plains").isEmpty() && spawns("swamp").isEmpty());

        mod.biomes().forEach((name, event) -> {
            var features = event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION);
            // Presence must equal membership both ways: each feature is in every biome its set
            // names and in no other.
            assertEquals(MountainBudsFeature.GENERATE_BIOMES.contains(name), features.contains(MountainBudsFeature.placedFeature()), name::toString);
            assertEquals(MountainGrassFeature.GENERATE_BIOMES.contains(name), features.contains(MountainGrassFeature.placedFeature()), name::toString);
            assertEquals(WaterHyacinthFeature.GENERATE_BIOMES.contains(name), features.contains(WaterHyacinthFeature.placedFeature()), name::toString);
        });
        BiomeLoadingEvent plains = mod.biomes().get(new ResourceLocation("plains"));
        assertTrue(plains.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).isEmpty());
    }
}
