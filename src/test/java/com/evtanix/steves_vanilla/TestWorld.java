/*
 * Test helpers that build a floored server level, lay a block layer, spawn mod entities on that
 * floor, tick entities by hand and list entities inside one fixed box.
 */
package com.evtanix.steves_vanilla;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.RegistryObject;

import java.util.List;

/** A server level in the overworld with a grass floor at y 63, after the mod is loaded as Forge loads it. */
public final class TestWorld {
    /**
     * Queries see only entities with x and z in -100 to 100 and y in 0 to 200.
     */
    public static final AABB EVERYWHERE = new AABB(-100, 0, -100, 100, 200, 100);

    public static ServerLevel level() {
        Launcher.load();
        ServerLevel level = new ServerLevel(Level.f_46428_);
        floor(level, Blocks.f_50440_);
        return level;
    }

    public static void floor(Level level, Block block) {
        for (BlockPos pos : BlockPos.m_121976_(-16, 63, -16, 16, 63, 16)) {
            level.m_7731_(pos, block.m_49966_(), 3);
        }
    }

    public static <T extends Entity> T spawn(Level level, RegistryObject<EntityType<T>> type, double x, double z) {
        T entity = type.get().m_20615_(level);
        // y 64 is the block just above the floor laid at y 63, so spawned mobs stand on it.
        entity.m_6034_(x, 64, z);
        level.m_7967_(entity);
        return entity;
    }

    public static void tick(int ticks, Entity... entities) {
        // The outer loop is time: every entity gets its first tick before any gets a second, in
        // argument order, and the level itself is not ticked here.
        for (int i = 0; i < ticks; i++) {
            for (Entity entity : entities) {
                entity.m_8119_();
            }
        }
    }

    public static <T extends Entity> List<T> all(Level level, Class<T> type) {
        return level.m_6443_(type, EVERYWHERE, e -> true);
    }

    public static List<ItemEntity> dropped(Level level, Item item) {
        return level.m_6443_(ItemEntity.class, EVERYWHERE, e -> e.m_32055_().m_150930_(item));
    }
}
