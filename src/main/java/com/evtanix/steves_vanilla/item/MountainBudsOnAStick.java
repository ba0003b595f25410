/*
 * Defines an item that also implements ItemSteerable, overriding m_8105_ and m_6746_ with fixed
 * values and giving the two interface methods fixed bodies.
 */
package com.evtanix.steves_vanilla.item;

import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.phys.Vec3;

public class MountainBudsOnAStick extends Item implements ItemSteerable {
    public MountainBudsOnAStick() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON));
    }

    /**
     * Passes caller-built properties straight through; the fixed return values below hold for
     * either constructor.
     */
    public MountainBudsOnAStick(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 120;
    }

    @Override
    public boolean m_6746_() {
        return false;
    }

    public void m_7760_(Vec3 movement) {
    }

    /**
     * Always yields 3.0F, whatever the state of the item.
     */
    public float m_6748_() {
        return 3.0F;
    }
}
