// Stand-in for Minecraft's Pose: only what the mod reaches.
package net.minecraft.world.entity;

public enum Pose {
    STANDING,
    LONG_JUMPING
}
