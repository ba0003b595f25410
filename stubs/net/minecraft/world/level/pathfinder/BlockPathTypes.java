// Stand-in for Minecraft's BlockPathTypes: only what the mod reaches.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED,
    OPEN,
    LEAVES,
    POWDER_SNOW,
    DANGER_POWDER_SNOW
}
