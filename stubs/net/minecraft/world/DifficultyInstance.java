// Stand-in for Minecraft's DifficultyInstance: only what the mod reaches.
package net.minecraft.world;

public class DifficultyInstance {
}
