/*
 * Breedable chest toad mob. It can be built either from Forge's spawn message or from its entity
 * type, and it sends Forge's spawning packet to clients. It always breeds another chest toad. It
 * also supplies a spawn placement rule and a default attribute set, which LoadingTest expects to
 * find registered for its type.
 */
package com.evtanix.steves_vanilla.entity;

import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ChestToadEntity extends Animal {
    /**
     * The packet contents are unused, and the type always comes from CHEST_TOAD.
     */
    public ChestToadEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Delegates to the main constructor, so both paths end with the same setup.
        this(StevesVanillaModEntities.CHEST_TOAD.get(), world);
    }

    public ChestToadEntity(EntityType<ChestToadEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_21530_();
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's spawning packet, whose PlayMessages.SpawnEntity message is the type the first
        // constructor takes.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        // Neither parent is consulted: the child is a fresh chest toad in the given level.
        return StevesVanillaModEntities.CHEST_TOAD.get().m_20615_(serverWorld);
    }

    public static void init() {
        // Same rule as the boggord: grass below and a brightness above 8.
        SpawnPlacements.m_21754_(StevesVanillaModEntities.CHEST_TOAD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
            BlockPos below = pos.m_7495_();
            // The light test is strict: a value of 9 passes and 8 fails.
            return world.m_8055_(below).m_60767_() == Material.f_76315_ && world.m_45524_(pos, 0) > 8;
        });
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the plain mob attribute set and overrides three values on it.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 8);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        return builder;
    }
}
