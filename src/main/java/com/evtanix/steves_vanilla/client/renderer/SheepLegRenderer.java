/*
 * Client renderer for the sheep leg: ModelSheepLeg baked from its layer location, a 0.5 shadow
 * radius, and a single fixed texture.
 */
package com.evtanix.steves_vanilla.client.renderer;

import com.evtanix.steves_vanilla.client.model.ModelSheepLeg;
import com.evtanix.steves_vanilla.entity.sheepleg.SheepLegEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SheepLegRenderer extends MobRenderer<SheepLegEntity, ModelSheepLeg<SheepLegEntity>> {
    public SheepLegRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelSheepLeg<>(context.m_174023_(ModelSheepLeg.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SheepLegEntity entity) {
        // The path resolves under assets/steves_vanilla, and RenderersTest checks that the file
        // exists there.
        return new ResourceLocation("steves_vanilla", "textures/entities/sheep_leg.png");
    }
}
