/*
 * Client renderer for the chest toad: ModelChestToad baked from its layer location, a 0.5 shadow
 * radius, and one texture shared by every toad.
 */
package com.evtanix.steves_vanilla.client.renderer;

import com.evtanix.steves_vanilla.client.model.ModelChestToad;
import com.evtanix.steves_vanilla.entity.ChestToadEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChestToadRenderer extends MobRenderer<ChestToadEntity, ModelChestToad<ChestToadEntity>> {
	public ChestToadRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelChestToad<>(context.m_174023_(ModelChestToad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ChestToadEntity entity) {
		// Ignores the entity, so variants would need a branch here and matching texture files.
		return new ResourceLocation("steves_vanilla", "textures/entities/chest_toad.png");
	}
}
