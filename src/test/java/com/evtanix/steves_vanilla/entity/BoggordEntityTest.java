/*
 * Pins down the boggord's behaviour in a TestWorld level: spawn rule, type choice at spawn,
 * milking, saddling, riding and steering, jumping and death drops. It also covers breeding,
 * tempting, eating and picking up items, damage immunities, breaking blocks it bumps into, and
 * saving. Each test gets a fresh level and a boggord at (0.5, 64, 0.5). playerHolding gives a
 * player a held stack without adding it to the level, and ofType sets type and saddle through the
 * entity's own tag reader.
 */
package com.evtanix.steves_vanilla.entity;

import static com.evtanix.steves_vanilla.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.evtanix.steves_vanilla.init.StevesVanillaModItems;

import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.junit.jupiter.api.Test;

class BoggordEntityTest {
    private final ServerLevel level = level();
    /**
     * At the centre of block (0, 64, 0), so the movement checks below compare x and z against 0.5.
     */
    private final BoggordEntity boggord = spawn(level, StevesVanillaModEntities.BOGGORD, 0.5, 0.5);

    private Player playerHolding(ItemStack stack) {
        Player player = new Player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    private BoggordEntity ofType(String type, boolean saddled) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", type);
        tag.m_128379_("Saddled", saddled);
        // Placed one block east of the shared boggord; the tag keys above must match the ones the
        // entity reads.
        BoggordEntity loaded = spawn(level, StevesVanillaModEntities.BOGGORD, 1.5, 0.5);
        loaded.m_7378_(tag);
        return loaded;
    }

    @Test
    void spawnRuleNeedsGrassBelowAndLightAboveEight() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Brightness 9 passes and 8 fails because the rule needs more than 8; full light over a
        // non-grass block then still fails, so both conditions are required.
        level.setRawBrightness(pos, 9);
        assertTrue(SpawnPlacements.m_21759_(StevesVanillaModEntities.BOGGORD.get(), level, MobSpawnType.NATURAL, pos, new Random()));
        level.setRawBrightness(pos, 8);
        assertFalse(SpawnPlacements.m_21759_(StevesVanillaModEntities.BOGGORD.get(), level, MobSpawnType.NATURAL, pos, new Random()));
        level.setRawBrightness(pos, 15);
        level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        assertFalse(SpawnPlacements.m_21759_(StevesVanillaModEntities.BOGGORD.get(), level, MobSpawnType.NATURAL, pos, new Random()));
    }

    @Test
    void typeFollowsSnowAndTheGroupSharesTheFirstType() {
        SpawnGroupData group = boggord.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
        assertEquals(BoggordEntity.Type.NORMAL, boggord.getBoggordType());
        level.biome = Holder.m_205709_(new Biome(Biome.Precipitation.SNOW));
        BoggordEntity snowy = spawn(level, StevesVanillaModEntities.BOGGORD, 2, 2);
        SpawnGroupData snowGroup = snowy.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
        assertEquals(BoggordEntity.Type.SNOW, snowy.getBoggordType());
        BoggordEntity second = spawn(level, StevesVanillaModEntities.BOGGORD, 3, 3);
        // Given the first group's data, this boggord stays NORMAL in the now snowy biome: the
        // group's type wins over the biome.
        second.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, group, null);
        assertEquals(BoggordEntity.Type.NORMAL, second.getBoggordType());
        assertEquals(BoggordEntity.Type.SNOW, ((BoggordEntity.BoggordGroupData) snowGroup).type);
    }

    @Test
    void bucketMilksAnAdultButNotABaby() {
        // Starts with a stack of two buckets: milking must leave one in hand and put the milk
        // bucket in the first slot of f_35974_.
        Player player = playerHolding(new ItemStack(Items.f_42446_, 2));
        boggord.m_6071_(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(player.m_150109_().f_35974_.get(0).m_150930_(StevesVanillaModItems.BOGGORD_MILK_BUCKET.get()));

        // After m_146762_(-24000), the same click must change nothing: the hand keeps one bucket
        // and no new stack appears.
        boggord.m_146762_(-24000);
        boggord.m_6071_(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, player.m_150109_().f_35974_.size());
    }

    @Test
    void saddleIsUsedUpExceptInCreative() {
        Player player = playerHolding(new ItemStack(Items.f_42450_));
        boggord.m_6071_(player, InteractionHand.MAIN_HAND);
        assertTrue(boggord.isSaddled());
        assertTrue(player.m_21205_().m_41619_());

        BoggordEntity other = spawn(level, StevesVanillaModEntities.BOGGORD, 4, 4);
        Player creative = playerHolding(new ItemStack(Items.f_42450_));
        // With the f_35937_ ability flag set, saddling must leave the held stack untouched.
        creative.m_150110_().f_35937_ = true;
        other.m_6071_(creative, InteractionHand.MAIN_HAND);
        assertTrue(other.isSaddled());
        assertEquals(1, creative.m_21205_().m_41613_());
    }

    @Test
    void rightClickMountsASaddledBoggordAndTheStickSteersIt() {
        boggord.setSaddled(true);
        Player player = playerHolding(new ItemStack(Items.f_42450_));
        // Clicking an already saddled boggord mounts the player instead of using the held saddle,
        // whose count stays 1.
        boggord.m_6071_(player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_20159_());
        assertEquals(1, player.m_21205_().m_41613_());

        // Yaw -90 gives a level look vector of (1, 0, 0), so steering must raise x by more than
        // 2.5 in 20 ticks and leave z at 0.5.
        player.m_146922_(-90.0F);
        // Without the stick, the boggord must not move at all, since x is checked to within 1e-9.
        tick(20, boggord);
        assertEquals(0.5, boggord.m_20185_(), 1e-9, "without the stick nobody steers");

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StevesVanillaModItems.MOUNTAIN_BUDS_ON_A_STICK.get()));
        tick(20, boggord);
        assertTrue(boggord.m_20185_() > 3.0, "walked along the rider's look direction (+x)");
        assertEquals(0.5, boggord.m_20189_(), 1e-6);
        assertEquals(-90.0F, boggord.m_146908_());
    }

    @Test
    void jumpsOnlyWhileSaddledAndDropsItsSaddleOnDeath() {
        assertFalse(boggord.m_7132_());
        boggord.setSaddled(true);
        assertTrue(boggord.m_7132_());
        boggord.m_7888_(3);
        assertEquals(4.0F, boggord.f_20902_);

        // A 1000-point hit must kill it and leave exactly one dropped saddle.
        boggord.m_6469_(DamageSource.f_19318_, 1000);
        assertEquals(1, dropped(level, Items.f_42450_).size());
    }

    @Test
    void twoBoggordsFedMountainBudsMakeABabyOfAParentsType() {
        BoggordEntity snow = ofType("snow", false);
        Player player = playerHolding(new ItemStack(StevesVanillaModItems.MOUNTAIN_BUDS.get(), 2));
        // Two buds, one per boggord, empty the hand; then 80 interleaved ticks must produce
        // exactly one baby.
        boggord.m_6071_(player, InteractionHand.MAIN_HAND);
        snow.m_6071_(player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());
        tick(80, boggord, snow);
        var babies = all(level, BoggordEntity.class).stream().filter(BoggordEntity::m_6162_).toList();
        assertEquals(1, babies.size());
        // The parents are NORMAL and SNOW, so either type is accepted; the test doesn't fix which.
        assertTrue(Set.of(BoggordEntity.Type.NORMAL, BoggordEntity.Type.SNOW).contains(babies.get(0).getBoggordType()));
    }

    @Test
    void theStickTemptsButWheatDoesNot() {
        Player player = playerHolding(new ItemStack(Items.f_42405_));
        // The player stands six blocks east and is added to the level so the boggord can notice
        // it; with this first held item, the boggord must not move in 10 ticks.
        player.m_6034_(6.5, 64, 0.5);
        level.m_7967_(player);
        tick(10, boggord);
        assertEquals(0.5, boggord.m_20185_(), 1e-9);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StevesVanillaModItems.MOUNTAIN_BUDS_ON_A_STICK.get()));
        tick(10, boggord);
        assertTrue(boggord.m_20185_() > 2.0);
    }

    @Test
    void aStrollingBoggordTurnsToAPlayerHoldingTheStick() {
        // Ticks until the navigation reports m_26571_ false, at most 1000 times, so the boggord
        // has moved off before the player appears.
        for (int i = 0; i < 1000 && boggord.m_21573_().m_26571_(); i++) {
            tick(1, boggord);
        }
        double dx = boggord.m_20185_() - 0.5, dz = boggord.m_20189_() - 0.5, length = Math.sqrt(dx * dx + dz * dz);
        Player player = playerHolding(new ItemStack(StevesVanillaModItems.MOUNTAIN_BUDS_ON_A_STICK.get()));
        // Places the player 8 blocks from the start, opposite the direction moved: for a boggord
        // at (2.5, 0.5), dx is 2 and the player goes to (-7.5, 0.5).
        player.m_6034_(0.5 - dx / length * 8, 64, 0.5 - dz / length * 8);
        level.m_7967_(player);
        tick(2, boggord);
        // The dot product of the new offset with the old one must fall below the old length
        // squared; in the example, x must end below 2.5.
        assertTrue((boggord.m_20185_() - 0.5) * dx + (boggord.m_20189_() - 0.5) * dz < dx * dx + dz * dz, "turned back toward the player");
    }

    @Test
    void eatsMountainBudsOnlyWithMobGriefing() {
        BlockPos buds = new BlockPos(3, 64, 0);
        level.m_7731_(buds, StevesVanillaModBlocks.MOUNTAIN_BUDS.get().m_49966_(), 3);
        // With mobGriefing off, 80 ticks must leave the buds at (3, 64, 0) in place and the
        // boggord's hand empty.
        level.mobGriefing = false;
        tick(80, boggord);
        assertTrue(level.m_8055_(buds).m_60713_(StevesVanillaModBlocks.MOUNTAIN_BUDS.get()));
        assertTrue(boggord.m_21205_().m_41619_());

        // With it on, the buds block must become air and the boggord must end up holding the buds
        // item.
        level.mobGriefing = true;
        tick(80, boggord);
        assertTrue(level.m_8055_(buds).m_60795_());
        assertTrue(boggord.m_21205_().m_150930_(StevesVanillaModItems.MOUNTAIN_BUDS.get()));
    }

    @Test
    void picksUpOneItemIntoItsMouthAndDropsTheRest() {
        // Five items on the boggord's own spot: one tick must move exactly one into its hand and
        // leave an item entity of 4.
        level.m_7967_(new net.minecraft.world.entity.item.ItemEntity(level, 0.5, 64, 0.5, new ItemStack(Items.f_42405_, 5)));
        tick(1, boggord);
        assertEquals(1, boggord.m_21205_().m_41613_());
        assertTrue(boggord.m_21205_().m_150930_(Items.f_42405_));
        assertEquals(4, dropped(level, Items.f_42405_).get(0).m_32055_().m_41613_());
    }

    @Test
    void ignoresFreezeCactusBerriesAndArrows() {
        float health = boggord.m_21223_();
        // An anonymous subclass because AbstractArrow is abstract; it only serves as the direct
        // source of the arrow damage.
        AbstractArrow arrow = new AbstractArrow(null, level) {
        };
        for (DamageSource source : new DamageSource[] { DamageSource.f_146701_, DamageSource.f_19314_, DamageSource.f_19325_, DamageSource.m_19346_(arrow, null) }) {
            assertFalse(boggord.m_6469_(source, 5));
        }
        assertEquals(health, boggord.m_21223_());
        // Ordinary damage of 5 must take exactly 5 health, so nothing else reduces it.
        boggord.m_6469_(DamageSource.f_19318_, 5);
        assertEquals(health - 5, boggord.m_21223_());
    }

    @Test
    void breaksLeavesBambooAndSugarCaneWhenItBumpsIntoThem() {
        level.m_7731_(new BlockPos(1, 64, 0), Blocks.f_50050_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 65, 1), Blocks.f_50571_.m_49966_(), 3);
        level.m_7731_(new BlockPos(-1, 64, 0), Blocks.f_50130_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 64, -1), Blocks.f_50069_.m_49966_(), 3);
        // Sets the collision flag by hand and runs one m_8107_ call, so the breaking must happen
        // within that single step; (0, 65, 1) is one above foot level, so head height is covered
        // too.
        boggord.f_19862_ = true;
        boggord.m_8107_();
        assertTrue(level.m_8055_(new BlockPos(1, 64, 0)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(0, 65, 1)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(-1, 64, 0)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(0, 64, -1)).m_60713_(Blocks.f_50069_));

        BoggordEntity.BoggordNodeEvaluator evaluator = (BoggordEntity.BoggordNodeEvaluator) boggord.m_21573_().m_26575_();
        // The boggord's node evaluator must report LEAVES as OPEN, so paths may run through leaves
        // it can break.
        assertEquals(BlockPathTypes.OPEN, evaluator.m_6603_(level, false, false, new BlockPos(0, 0, 0), BlockPathTypes.LEAVES));
    }

    @Test
    void saveAndLoadKeepTypeAndSaddle() {
        BoggordEntity saved = ofType("snow", true);
        CompoundTag tag = new CompoundTag();
        saved.m_7380_(tag);
        BoggordEntity loaded = spawn(level, StevesVanillaModEntities.BOGGORD, 0, 0);
        loaded.m_7378_(tag);
        assertTrue(loaded.isSaddled());
        assertEquals(BoggordEntity.Type.SNOW, loaded.getBoggordType());
        assertEquals(BoggordEntity.Type.NORMAL, ofType("", false).getBoggordType());
    }
}
