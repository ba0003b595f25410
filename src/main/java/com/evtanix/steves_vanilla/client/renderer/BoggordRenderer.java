/*
 * Client renderer for the boggord, built on ModelBoggord baked from its layer location; the
 * texture is chosen per entity from the entity's synced type.
 */
package com.evtanix.steves_vanilla.client.renderer;

import com.evtanix.steves_vanilla.client.model.ModelBoggord;
import com.evtanix.steves_vanilla.entity.BoggordEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BoggordRenderer extends MobRenderer<BoggordEntity, ModelBoggord<BoggordEntity>> {
	public BoggordRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new ModelBoggord<>(context.m_174023_(ModelBoggord.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The synced type picks the texture, so boggord_normal.png and boggord_snow.png must both exist.
	 */
	@Override
	public ResourceLocation m_5478_(BoggordEntity entity) {
		// Example: the type name snow gives steves_vanilla:textures/entities/boggord_snow.png.
		return new ResourceLocation("steves_vanilla", "textures/entities/boggord_" + entity.getBoggordType().getName() + ".png");
	}
}
