// Stand-in for Minecraft's ResourceKey: only what the mod reaches.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
