// Stand-in for Minecraft's GenerationStep: only what the mod reaches.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        VEGETAL_DECORATION
    }
}
