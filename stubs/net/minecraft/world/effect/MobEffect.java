// Stand-in for Minecraft's MobEffect: only what the mod reaches.
package net.minecraft.world.effect;

public class MobEffect {
}
