/*
 * Defines an edible item whose property chain adds FoodProperties built with 5 and 0.5f plus the
 * flag set by m_38757_; it overrides no methods.
 */
package com.evtanix.steves_vanilla.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CookedBoggordMeatItem extends Item {
    public CookedBoggordMeatItem() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.COMMON)
                .m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.5f).m_38757_().m_38767_()));
    }
}
