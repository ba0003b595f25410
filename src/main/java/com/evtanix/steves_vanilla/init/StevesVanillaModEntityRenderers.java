/*
 * Binds each of the three entity types to its renderer, on the client only, through the mod-bus
 * register renderers event.
 */
package com.evtanix.steves_vanilla.init;

import com.evtanix.steves_vanilla.client.renderer.BoggordRenderer;
import com.evtanix.steves_vanilla.client.renderer.ChestToadRenderer;
import com.evtanix.steves_vanilla.client.renderer.SheepLegRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StevesVanillaModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() reads the type registered in StevesVanillaModEntities; the constructor reference
        // lets the event create the renderer later with its own context.
        event.registerEntityRenderer(StevesVanillaModEntities.BOGGORD.get(), BoggordRenderer::new);
        event.registerEntityRenderer(StevesVanillaModEntities.CHEST_TOAD.get(), ChestToadRenderer::new);
        event.registerEntityRenderer(StevesVanillaModEntities.SHEEP_LEG.get(), SheepLegRenderer::new);

    }
}
