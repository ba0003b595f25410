/*
 * Defines a plain item built from one fixed property chain (CreativeModeTab.f_40753_, 64 and
 * Rarity.COMMON), with m_8105_ overridden to return 0.
 */
package com.evtanix.steves_vanilla.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class BunchBoggordWoolItem extends Item {
    public BunchBoggordWoolItem() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 0;
    }
}
