// Stand-in for Minecraft's BlockBehaviour: only what the mod reaches.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    protected final Material material;
    protected final boolean hasCollision;

    protected BlockBehaviour(Properties properties) {
        this.material = properties.material;
        this.hasCollision = properties.hasCollision;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public static class Properties {
        private final Material material;
        private boolean hasCollision = true;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties m_60939_(Material material) {
            return new Properties(material);
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        /**
         * Changes nothing, where Minecraft makes the block break instantly.
         */
        public Properties m_60966_() {
            return this;
        }

        /**
         * Ignores the sound, which Minecraft keeps for the block.
         */
        public Properties m_60918_(SoundType sound) {
            return this;
        }
    }
}
