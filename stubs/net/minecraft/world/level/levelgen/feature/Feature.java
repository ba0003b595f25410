// Stand-in for Minecraft's Feature: only what the mod reaches.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new SimpleBlockFeature(new Codec<>() {
    });

    /**
     * Drops the codec, where Minecraft keeps it.
     */
    public Feature(Codec<FC> codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
