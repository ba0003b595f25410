/*
 * Checks the chest toad in a level from TestWorld.level(), which runs once per test because JUnit
 * builds a new instance of the class for each test method. One test reads a toad's attribute and
 * its spawn rule before and after setting the raw brightness at one spot to 0. The other makes a
 * toad from the spawn egg's type, pairs it with a second toad through m_27563_ and counts the
 * toads that pass m_6162_.
 */
package com.evtanix.steves_vanilla.entity;

import static com.evtanix.steves_vanilla.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.evtanix.steves_vanilla.init.StevesVanillaModItems;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.junit.jupiter.api.Test;

class ChestToadEntityTest {
    private final ServerLevel level = level();

    @Test
    void hasAttributesAndSpawnsOnGrassInTheLight() {
        ChestToadEntity toad = spawn(level, StevesVanillaModEntities.CHEST_TOAD, 0, 0);
        assertEquals(8.0, toad.m_21133_(Attributes.f_22276_));
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(SpawnPlacements.m_21759_(StevesVanillaModEntities.CHEST_TOAD.get(), level, MobSpawnType.NATURAL, pos, new Random()));
        level.setRawBrightness(pos, 0);
        // Apart from a new Random, only the brightness of 0 set on pos separates this check from
        // the passing one above.
        assertFalse(SpawnPlacements.m_21759_(StevesVanillaModEntities.CHEST_TOAD.get(), level, MobSpawnType.NATURAL, pos, new Random()));
    }

    @Test
    void itsEggMakesOneAndTwoBreedAChestToad() {
        var egg = (ForgeSpawnEggItem) StevesVanillaModItems.CHEST_TOAD.get();
        ChestToadEntity toad = (ChestToadEntity) egg.m_43228_(null).m_20615_(level);
        ChestToadEntity other = spawn(level, StevesVanillaModEntities.CHEST_TOAD, 1, 0);
        toad.m_27563_(level, other);
        // Exactly one match is needed, so neither starting toad may pass m_6162_.
        assertEquals(1, all(level, ChestToadEntity.class).stream().filter(ChestToadEntity::m_6162_).count());
    }
}
