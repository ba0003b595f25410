/*
 * Builds and animates a four-legged model. createBodyLayer nests Head (with sac) and four legs
 * under body under toad, and the constructor reads those parts back by name. m_6973_ sets opposed
 * leg swings and a slow tilt of toad, then overrides toad with a fixed pose when entity.m_20159_()
 * is true. The draw method renders everything from toad.
 */
package com.evtanix.steves_vanilla.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelChestToad<T extends Entity> extends EntityModel<T> {
	private double Animationtime = 0;
	private boolean croak = true;
	private double croakstartTime;

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("steves_vanilla", "modelchesttoad"), "main");
	private final ModelPart root;
	private final ModelPart toad;
	private final ModelPart body;
	private final ModelPart Head;
	private final ModelPart frong_leg_left;
	private final ModelPart back_leg_left2;
	private final ModelPart frong_leg_right;
	private final ModelPart back_leg_right2;
	private final ModelPart sac;

	/**
	 * Head is read from body and sac from Head, matching where createBodyLayer declares them, and
	 * all four legs are children of body.
	 */
	public ModelChestToad(ModelPart root) {
		this.root = root;
		this.toad = root.m_171324_("toad");
		this.body = toad.m_171324_("body");
		this.Head = body.m_171324_("Head");
		this.frong_leg_left = body.m_171324_("frong_leg_left");
		this.frong_leg_right = body.m_171324_("frong_leg_right");
		this.back_leg_left2 = body.m_171324_("back_leg_left2");
		this.back_leg_right2 = body.m_171324_("back_leg_right2");
		this.sac = Head.m_171324_("sac");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition toad = partdefinition.m_171599_("toad", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition body = toad.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -9.0F, -8.0F, 16.0F, 17.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -9.0F, 0.0F));

		// Each leg carries a flat child placed 0.1 above the leg's bottom. Front legs span y -1 to
		// 4 with their flats at 3.9, and back legs span 0 to 5 with their flats at 4.9.
		PartDefinition frong_leg_left = body.m_171599_("frong_leg_left", CubeListBuilder.m_171558_().m_171514_(48, 44).m_171488_(-2.0F, -1.0F, -2.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, 5.0F, -4.0F));

		frong_leg_left.m_171599_("stop2", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-5.0F, 3.9F, -5.0F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition frong_leg_right = body.m_171599_("frong_leg_right", CubeListBuilder.m_171558_().m_171514_(48, 6).m_171488_(-1.0F, -1.0F, -2.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 5.0F, -4.0F));

		// The stop pose (-7, 4, 4) plus its cube corner (7, -0.1, -9) lands at (0, 3.9, -5),
		// mirroring stop2's corner (-5, 3.9, -5) across the leg's x = 0.
		frong_leg_right.m_171599_("stop", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(7.0F, -0.1F, -9.0F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 4.0F, 4.0F));

		PartDefinition back_leg_left2 = body.m_171599_("back_leg_left2", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, 4.0F, 6.0F));

		back_leg_left2.m_171599_("stop3", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-1.0F, 4.9F, -6.0F, 6.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition back_leg_right2 = body.m_171599_("back_leg_right2", CubeListBuilder.m_171558_().m_171514_(28, 44).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 4.0F, 6.0F));

		back_leg_right2.m_171599_("stop4", CubeListBuilder.m_171558_().m_171514_(21, 33).m_171488_(-5.0F, 4.9F, -6.0F, 6.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition Head = body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171488_(-5.0F, -5.0F, -10.0F, 10.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 47).m_171488_(1.0F, -7.0F, -9.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 10).m_171488_(-5.0F, -7.0F, -9.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -5.0F));

		// sac is a child of Head, so it follows any rotation given to Head.
		Head.m_171599_("sac", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-5.0F, -2.0F, -3.0F, 10.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.0F, -7.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float toad_degree = 0.2F;
		float toad_speed = 0.2F;

		// The tilt amplitude is 0.2 × 0.1 × 0.25 = 0.005, driven by ageInTicks at 0.2 × 0.3 = 0.06
		// per tick, so it is a slow, small sway that ignores limbSwingAmount.
		this.toad.f_104203_ = (( Mth.m_14089_((ageInTicks*toad_speed) * 0.3F) * toad_degree) * 0.1F) * 0.25F;

		// The legs swing at limbSwing × 0.8 with an amplitude of 0.8 × limbSwingAmount. Right
		// front pairs with left back, and left front with right back, in opposite phase.
		this.frong_leg_right.f_104203_ =  Mth.m_14089_((limbSwing) * 0.8F) * 0.8F * limbSwingAmount;
		this.frong_leg_left.f_104203_ =  Mth.m_14089_((limbSwing) * 0.8F) * -0.8F * limbSwingAmount;
		this.back_leg_left2.f_104203_ =  Mth.m_14089_((limbSwing) * 0.8F) * 0.8F * limbSwingAmount;
		this.back_leg_right2.f_104203_ =  Mth.m_14089_((limbSwing) * 0.8F) * -0.8F * limbSwingAmount;

		// These are reassigned on every call, so the yaw and the 30 set while riding do not carry
		// into later calls. 24 - 1.5 = 22.5.
		this.toad.f_104204_ = 0.0F;
		this.toad.f_104201_ = 24F - 1.5F;

		// Riding pose
		if (entity.m_20159_()) {

			this.toad.f_104204_ = (float) Math.toRadians(-180);

			this.toad.f_104203_ = (float) Math.toRadians(80);

			this.toad.f_104201_ = 24F + 6F;
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only toad is drawn directly, and every other part is reached through it.
		this.toad.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
