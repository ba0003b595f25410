// Stand-in for Minecraft's Rarity: only what the mod reaches.
package net.minecraft.world.item;

public enum Rarity {
    COMMON
}
