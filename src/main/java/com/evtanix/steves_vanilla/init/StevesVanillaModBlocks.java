/*
 * Declares the mod's three blocks in a deferred block register under the steves_vanilla namespace
 * and hooks them into client setup. The nested handler runs only on the client and listens on the
 * mod event bus. It passes the client setup event and the block color event on to static methods
 * on the block classes.
 */
package com.evtanix.steves_vanilla.init;

import com.evtanix.steves_vanilla.block.MountainBudsBlock;
import com.evtanix.steves_vanilla.block.MountainGrassBlock;
import com.evtanix.steves_vanilla.block.WaterHyacinthBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StevesVanillaModBlocks {
    /**
     * Every block below is keyed by this namespace plus its own path, for example
     * steves_vanilla:mountain_grass.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "steves_vanilla");
    /**
     * Each supplier builds a new block only when the register fires; the item register reads these
     * same objects by id.
     */
    public static final RegistryObject<Block> MOUNTAIN_BUDS = REGISTRY.register("mountain_buds", () -> new MountainBudsBlock());
    public static final RegistryObject<Block> MOUNTAIN_GRASS = REGISTRY.register("mountain_grass", () -> new MountainGrassBlock());
    public static final RegistryObject<Block> WATER_HYACINTH = REGISTRY.register("water_hyacinth", () -> new WaterHyacinthBlock());

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSideHandler {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // All three blocks get their render layer set here, once, during client setup.
            MountainBudsBlock.registerRenderLayer();
            MountainGrassBlock.registerRenderLayer();
            WaterHyacinthBlock.registerRenderLayer();
        }

        @SubscribeEvent
        public static void blockColorLoad(ColorHandlerEvent.Block event) {
            // Only buds and grass receive the color event; water hyacinth has a render layer but
            // no color handler.
            MountainBudsBlock.blockColorLoad(event);
            MountainGrassBlock.blockColorLoad(event);
        }
    }
}
