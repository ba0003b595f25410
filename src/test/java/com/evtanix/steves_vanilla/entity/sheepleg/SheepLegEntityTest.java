/*
 * Drives one sheep leg, spawned at 0, 0 in each test's level, with TestWorld.tick and checks the
 * outcome. The tests cover ramming a boggord, turning toward a player holding Items.f_42405_,
 * jumping, breeding, attack damage and head turn, damage and spawn rules, and keeping the
 * screaming flag through a tag.
 */
package com.evtanix.steves_vanilla.entity.sheepleg;

import static com.evtanix.steves_vanilla.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.entity.BoggordEntity;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class SheepLegEntityTest {
    private final ServerLevel level = level();
    private final SheepLegEntity sheepLeg = spawn(level, StevesVanillaModEntities.SHEEP_LEG, 0, 0);

    @Test
    void ramsABoggordWithItsAttackDamageThenRaisesItsHeadAndCoolsDown() {
        BoggordEntity boggord = spawn(level, StevesVanillaModEntities.BOGGORD, 3, 0);
        tick(1, sheepLeg);
        assertTrue(sheepLeg.m_6274_().m_21954_(Activity.f_150240_));
        float lowest = 0;
        // Ticks at most 10 times and stops as soon as the boggord's m_21223_ leaves its starting
        // 25; despite its name, lowest keeps the largest getRammingXHeadRot seen, through
        // Math.max.
        for (int i = 0; i < 10 && boggord.m_21223_() == 25; i++) {
            tick(1, sheepLeg);
            lowest = Math.max(lowest, sheepLeg.getRammingXHeadRot());
        }
        assertTrue(lowest > 0);
        // The drop from 25 to 20 is 5, the value the attack damage test reads through
        // Attributes.f_22281_ when m_6863_ is false, so the drop must match that 5 and come within
        // the 10 ticks.
        assertEquals(20.0F, boggord.m_21223_());
        assertTrue(sheepLeg.m_6274_().m_21952_(MemoryModuleType.f_148202_).isPresent());
        tick(15, sheepLeg);
        assertEquals(0.0F, sheepLeg.getRammingXHeadRot());
    }

    @Test
    void aStrollingSheepLegTurnsToAPlayerHoldingWheat() {
        for (int i = 0; i < 1000 && sheepLeg.m_21573_().m_26571_(); i++) {
            tick(1, sheepLeg);
        }
        double x = sheepLeg.m_20185_(), z = sheepLeg.m_20189_();
        tick(1, sheepLeg);
        // dx, dz is the move made in that one tick and length is its size; for example, a step of
        // 0.1, 0 puts the player 8 blocks back along it, at x - 8.
        double dx = sheepLeg.m_20185_() - x, dz = sheepLeg.m_20189_() - z, length = Math.sqrt(dx * dx + dz * dz);
        Player player = new Player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42405_));
        player.m_6034_(x - dx / length * 8, 64, z - dz / length * 8);
        level.m_7967_(player);
        tick(2, sheepLeg);
        // The dot product of the move since x, z with the step must stay under the step's squared
        // length; with a step of 0.1, 0, progress along the old heading must stay under 0.1, where
        // carrying on for the two ticks would give about 0.3.
        assertTrue((sheepLeg.m_20185_() - x) * dx + (sheepLeg.m_20189_() - z) * dz < dx * dx + dz * dz, "turned back toward the player");
    }

    @Test
    void longJumpsInTheLongJumpingPoseWhenThereIsNothingToRam() {
        tick(2, sheepLeg);
        // After two ticks the pose must be LONG_JUMPING and the width 0.9F × 0.7F, about 0.63,
        // with 1e-6 covering float rounding.
        assertEquals(Pose.LONG_JUMPING, sheepLeg.m_20089_());
        assertEquals(0.9F * 0.7F, sheepLeg.m_20205_(), 1e-6);
        tick(1, sheepLeg);
        assertEquals(Pose.STANDING, sheepLeg.m_20089_());
        assertTrue(sheepLeg.m_6274_().m_21952_(MemoryModuleType.f_148199_).isPresent());
    }

    @Test
    void twoSheepLegsFedWheatMakeABaby() {
        SheepLegEntity other = spawn(level, StevesVanillaModEntities.SHEEP_LEG, 4, 0);
        Player player = new Player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42405_, 2));
        sheepLeg.m_6071_(player, InteractionHand.MAIN_HAND);
        other.m_6071_(player, InteractionHand.MAIN_HAND);
        tick(80, sheepLeg, other);
        assertEquals(1, all(level, SheepLegEntity.class).stream().filter(SheepLegEntity::m_6162_).count());
    }

    @Test
    void attackDamageFollowsAgeAndTheHeadStaysNearTheBody() {
        sheepLeg.m_6863_(true);
        assertEquals(2.5, sheepLeg.m_21133_(Attributes.f_22281_));
        sheepLeg.m_6863_(false);
        assertEquals(5.0, sheepLeg.m_21133_(Attributes.f_22281_));
        sheepLeg.f_20883_ = 10.0F;
        sheepLeg.m_5616_(50.0F);
        // With f_20883_ at 10, asking m_5616_ for 50 gives 25, so the value stays within 15 of 10.
        assertEquals(25.0F, sheepLeg.m_6080_());
    }

    @Test
    void ignoresFallAndFreezeAndSpawnsOnSnowBlocks() {
        // Both calls must return false; || skips the second call only when the first already fails
        // the assertion.
        assertFalse(sheepLeg.m_6469_(DamageSource.f_19315_, 5) || sheepLeg.m_6469_(DamageSource.f_146701_, 5));
        BlockPos pos = new BlockPos(0, 64, 0);
        // Spawning at pos is refused at first; placing the default state of Blocks.f_50127_ at
        // pos.m_7495_() with flag 3 makes it allowed.
        assertFalse(SpawnPlacements.m_21759_(StevesVanillaModEntities.SHEEP_LEG.get(), level, MobSpawnType.NATURAL, pos, new Random()));
        level.m_7731_(pos.m_7495_(), Blocks.f_50127_.m_49966_(), 3);
        assertTrue(SpawnPlacements.m_21759_(StevesVanillaModEntities.SHEEP_LEG.get(), level, MobSpawnType.NATURAL, pos, new Random()));
    }

    @Test
    void aScreamingSheepLegStaysScreaming() {
        sheepLeg.setScreamingSheepLeg(true);
        CompoundTag tag = new CompoundTag();
        sheepLeg.m_7380_(tag);
        SheepLegEntity loaded = spawn(level, StevesVanillaModEntities.SHEEP_LEG, 2, 2);
        loaded.m_7378_(tag);
        assertTrue(loaded.isScreamingSheepLeg());
    }
}
