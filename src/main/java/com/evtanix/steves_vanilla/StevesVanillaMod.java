/*
 * Mod entry point: when Forge constructs it, it looks up the mod event bus and attaches the block,
 * item, entity-type and feature deferred registers to it, so each register's suppliers run when
 * registration fires.
 */
package com.evtanix.steves_vanilla;

import com.evtanix.steves_vanilla.init.StevesVanillaModBlocks;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.evtanix.steves_vanilla.init.StevesVanillaModFeatures;
import com.evtanix.steves_vanilla.init.StevesVanillaModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("steves_vanilla")
public class StevesVanillaMod {
    /**
     * Forge constructs this class; each register only fills once it is attached to the mod bus.
     */
    public StevesVanillaMod() {
        // Registry events fire on this mod bus, not on the game event bus.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        StevesVanillaModBlocks.REGISTRY.register(bus);
        StevesVanillaModItems.REGISTRY.register(bus);
        StevesVanillaModEntities.REGISTRY.register(bus);
        StevesVanillaModFeatures.REGISTRY.register(bus);
    }
}
