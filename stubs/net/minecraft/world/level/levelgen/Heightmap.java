// Stand-in for Minecraft's Heightmap: only what the mod reaches.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG,
        MOTION_BLOCKING,
        MOTION_BLOCKING_NO_LEAVES
    }
}
