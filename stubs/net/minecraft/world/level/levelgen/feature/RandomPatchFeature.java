// Stand-in for Minecraft's RandomPatchFeature: places the configured feature at random air spots around the origin.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
    public RandomPatchFeature(Codec<RandomPatchConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        RandomPatchConfiguration config = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        Random random = context.m_159776_();
        int placed = 0;
        for (int i = 0; i < config.tries(); i++) {
            BlockPos pos = context.m_159777_().m_142082_(offset(random, config.xzSpread()), offset(random, config.ySpread()), offset(random, config.xzSpread()));
            // Checks for air itself, where Minecraft leaves that to the placed feature's filters.
            if (level.m_8055_(pos).m_60795_() && place(config.feature(), level, random, pos)) {
                placed++;
            }
        }
        return placed > 0;
    }

    private static int offset(Random random, int spread) {
        // Uniform in [-spread, spread]; Minecraft subtracts two draws in [0, spread], favouring
        // small offsets.
        return random.nextInt(2 * spread + 1) - spread;
    }

    private static <FC extends FeatureConfiguration> boolean place(ConfiguredFeature<FC, ?> feature, WorldGenLevel level, Random random, BlockPos pos) {
        return feature.feature().m_142674_(new FeaturePlaceContext<>(level, random, pos, feature.config()));
    }
}
