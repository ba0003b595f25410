// Stand-in for Minecraft's MobEffectInstance: only what the mod reaches.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration) {
}
