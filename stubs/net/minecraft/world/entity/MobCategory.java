// Stand-in for Minecraft's MobCategory: only what the mod reaches.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE
}
