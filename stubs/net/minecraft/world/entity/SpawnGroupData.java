// Stand-in for Minecraft's SpawnGroupData: only what the mod reaches.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
