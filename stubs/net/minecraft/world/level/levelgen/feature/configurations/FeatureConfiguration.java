// Stand-in for Minecraft's FeatureConfiguration: the type every feature's configuration has.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
