// Stand-in for Minecraft's Items: only what the mod reaches.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42405_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties().m_41487_(16));
    public static final Item f_42450_ = new Item(new Item.Properties().m_41487_(1));
}
