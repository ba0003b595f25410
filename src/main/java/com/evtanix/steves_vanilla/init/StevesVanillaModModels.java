/*
 * Registers model layer definitions for the three entities, on the client only, through the
 * mod-bus layer definitions event.
 */
package com.evtanix.steves_vanilla.init;

import com.evtanix.steves_vanilla.client.model.ModelBoggord;
import com.evtanix.steves_vanilla.client.model.ModelChestToad;
import com.evtanix.steves_vanilla.client.model.ModelSheepLeg;
import com.evtanix.steves_vanilla.client.model.OldModelBoggord;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StevesVanillaModModels {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each call pairs a layer location with a createBodyLayer method reference, which the
        // event invokes later to build the layer that the renderers use.
        event.registerLayerDefinition(OldModelBoggord.LAYER_LOCATION, ModelBoggord::createBodyLayer);
        event.registerLayerDefinition(ModelChestToad.LAYER_LOCATION, ModelChestToad::createBodyLayer);
        event.registerLayerDefinition(ModelSheepLeg.LAYER_LOCATION, ModelSheepLeg::createBodyLayer);
    }
}
