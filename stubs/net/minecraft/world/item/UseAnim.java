// Stand-in for Minecraft's UseAnim: only what the mod reaches.
package net.minecraft.world.item;

public enum UseAnim {
    NONE,
    EAT,
    DRINK
}
