// Stand-in for Minecraft's ItemStack: only what the mod reaches.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Holds only item and count; Minecraft's stacks also carry NBT tags, which split copies.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? Items.f_41852_ : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new ItemStack(item, taken);
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
