/*
 * Checks the items the mod registers. The tests cover drinking BOGGORD_MILK_BUCKET by a player
 * given MobEffects.f_19614_ for 200 ticks, across stack sizes and a player whose f_35937_ flag is
 * set. They also check its use time and animation, the food values of raw and cooked boggord meat,
 * and that each spawn egg's m_43228_(null) gives the very entity type registered for it.
 */
package com.evtanix.steves_vanilla.item;

import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.TestWorld;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.evtanix.steves_vanilla.init.StevesVanillaModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.junit.jupiter.api.Test;

class ItemsTest {
    private final ServerLevel level = TestWorld.level();
    private final Item milk = StevesVanillaModItems.BOGGORD_MILK_BUCKET.get();

    /**
     * Each call builds a new player, so the three cases in the first test share no state.
     */
    private Player poisonedPlayer() {
        Player player = new Player(level);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200));
        return player;
    }

    @Test
    void drinkingBoggordMilkClearsEffectsAndGivesTheBucketBack() {
        Player player = poisonedPlayer();
        // For a single-item stack, the returned stack must match Items.f_42446_ and the effect
        // must be gone.
        ItemStack result = milk.m_5922_(new ItemStack(milk), level, player);
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        assertTrue(result.m_150930_(Items.f_42446_));

        Player holdingTwo = poisonedPlayer();
        ItemStack two = new ItemStack(milk, 2);
        // With two in the stack, the same stack comes back with one fewer, and the Items.f_42446_
        // item goes to slot 0 of f_35974_ instead.
        assertSame(two, milk.m_5922_(two, level, holdingTwo));
        assertEquals(1, two.m_41613_());
        assertTrue(holdingTwo.m_150109_().f_35974_.get(0).m_150930_(Items.f_42446_));

        Player creative = poisonedPlayer();
        creative.m_150110_().f_35937_ = true;
        ItemStack kept = new ItemStack(milk);
        // With f_35937_ set, the stack is returned untouched at 1 and f_35974_ stays empty, yet
        // the effect is still removed.
        assertSame(kept, milk.m_5922_(kept, level, creative));
        assertEquals(1, kept.m_41613_());
        assertFalse(creative.m_21023_(MobEffects.f_19614_));
        assertTrue(creative.m_150109_().f_35974_.isEmpty());
    }

    @Test
    void milkIsDrunkForThirtyTwoTicksAndMeatIsFood() {
        assertEquals(32, milk.m_8105_(new ItemStack(milk)));
        assertEquals(UseAnim.DRINK, milk.m_6164_(new ItemStack(milk)));
        assertEquals(1, milk.m_41459_());
        Item raw = StevesVanillaModItems.BOGGORD_MEAT.get();
        Item cooked = StevesVanillaModItems.COOKED_BOGGORD_MEAT.get();
        assertTrue(raw.m_41472_() && cooked.m_41472_());
        // The comparison is strict, so cooked must give more m_38744_ than raw, not an equal
        // amount.
        assertTrue(raw.m_41473_().m_38744_() < cooked.m_41473_().m_38744_());
    }

    @Test
    void spawnEggsNameTheirCreatures() {
        assertSame(StevesVanillaModEntities.BOGGORD.get(), ((ForgeSpawnEggItem) StevesVanillaModItems.BOGGORD.get()).m_43228_(null));
        assertSame(StevesVanillaModEntities.CHEST_TOAD.get(), ((ForgeSpawnEggItem) StevesVanillaModItems.CHEST_TOAD.get()).m_43228_(null));
        assertSame(StevesVanillaModEntities.SHEEP_LEG.get(), ((ForgeSpawnEggItem) StevesVanillaModItems.SHEEP_LEG.get()).m_43228_(null));
    }
}
