// Stand-in for Minecraft's Level: blocks, light, one biome and entities held in maps; only what the mod reaches.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
    public final boolean f_46443_;
    // Stand-in for the mobGriefing game rule.
    public boolean mobGriefing = true;
    // Stand-in for the biome source: one biome everywhere.
    public Holder<Biome> biome = Holder.m_205709_(new Biome(Biome.Precipitation.RAIN));
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public ProfilerFiller m_46473_() {
        return new ProfilerFiller() {};
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Stored as given, flags ignored, always true; Minecraft's setBlock can refuse and sends
     * updates by flag.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return blocks.remove(pos) != null;
    }

    public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity entity) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (dropBlock) {
            // Drops one item of the block itself, where Minecraft rolls the block's loot table.
            m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, new ItemStack(state.m_60734_())));
        }
        return m_7471_(pos, false);
    }

    // Stand-in's own setter for the light level at a position (15 where none is set).
    public void setRawBrightness(BlockPos pos, int level) {
        light.put(pos, level);
    }

    @Override
    public int m_45524_(BlockPos pos, int skyDarken) {
        return light.getOrDefault(pos, 15) - skyDarken;
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : List.copyOf(entities)) {
            // Tests the entity's position against the box; Minecraft tests its bounding box for
            // overlap.
            if (type.isInstance(entity) && entity.m_6084_() && box.m_82393_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void m_7605_(Entity entity, byte event) {
        // Handled on the entity at once; Minecraft's server sends the event to clients to handle.
        entity.m_7822_(event);
    }
}
