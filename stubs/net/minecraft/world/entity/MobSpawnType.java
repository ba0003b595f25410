// Stand-in for Minecraft's MobSpawnType: only what the mod reaches.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    BREEDING,
    JOCKEY,
    SPAWN_EGG
}
