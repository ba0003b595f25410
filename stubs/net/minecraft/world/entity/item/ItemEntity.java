// Stand-in for Minecraft's ItemEntity: only what the mod reaches.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(null, level);
        this.stack = stack;
        m_6034_(x, y, z);
    }

    public ItemStack m_32055_() {
        return stack;
    }

    public void m_32010_(int delay) {
        this.pickupDelay = delay;
    }

    /**
     * No tick lowers the delay here; Minecraft counts it down each tick.
     */
    public boolean m_32063_() {
        return pickupDelay > 0;
    }

    public void m_32052_(UUID thrower) {
    }
}
