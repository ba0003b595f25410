/*
 * Builds and animates a four-legged model. createBodyLayer declares a nested tree of named parts,
 * and the constructor fetches the animated ones back by the same names. m_6973_ sets angles on
 * body, head, small_nose and the legs from limbSwing, limbSwingAmount and ageInTicks. m_7695_
 * draws the whole tree starting at Boggord. Horns and MilkPart are switched off only during a draw
 * where f_102610_ is set, and are switched back on straight after.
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

public class ModelBoggord<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("steves_vanilla", "modelboggord"), "main");
	public final ModelPart root;
	public final ModelPart Boggord;
	public final ModelPart body;
	public final ModelPart body_2;
	public final ModelPart left_front_leg;
	public final ModelPart right_front_leg;
	public final ModelPart left_back_leg;
	public final ModelPart right_back_leg;
	public final ModelPart head;
	public final ModelPart MilkPart;
	public final ModelPart head_2;
	public final ModelPart small_nose;
	public final ModelPart horns;

	/**
	 * Each lookup follows the nesting built in createBodyLayer. The legs and body sit under
	 * Boggord, body_2 and head under body, MilkPart under body_2, and small_nose and horns under
	 * head_2, so a name must be read from the parent that declares it.
	 */
	public ModelBoggord(ModelPart root) {
		this.root = root;
		this.Boggord = root.m_171324_("Boggord");
		this.body = Boggord.m_171324_("body");
		this.left_front_leg = Boggord.m_171324_("left_front_leg");
		this.right_front_leg = Boggord.m_171324_("right_front_leg");
		this.left_back_leg = Boggord.m_171324_("left_back_leg");
		this.right_back_leg = Boggord.m_171324_("right_back_leg");
		this.body_2 = body.m_171324_("body_2");
		this.head = body.m_171324_("head");
		this.MilkPart = body_2.m_171324_("MilkPart");
		this.head_2 = head.m_171324_("head_2");
		this.small_nose = head_2.m_171324_("small_nose");
		this.horns = head_2.m_171324_("horns");
	}

	/**
	 * Parts given an empty cube list (Boggord, body, head, ears and the four leg parents) carry no
	 * geometry of their own and only group and pose their children.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Boggord = partdefinition.m_171599_("Boggord", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 26.0F, -2.0F));

		PartDefinition body = Boggord.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -23.0F, 0.0F));

		// The y pose values chain as Boggord 26, body -23 and body_2 +23, so body_2 ends at the
		// same height as Boggord while still hanging under body and following its rotation.
		PartDefinition body_2 = body.m_171599_("body_2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// Small, Big and ears get no field, so within this class they move only with their
		// parents. Small's three trailing pieces, each with one zero size, hang from its block's
		// lower edge at y 7 down to 10.
		body_2.m_171599_("Small", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-9.0F, -10.0F, -9.0F, 19.0F, 17.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 66).m_171488_(10.0F, 7.0F, -9.0F, 0.0F, 3.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 66).m_171488_(-9.0F, 7.0F, -9.0F, 0.0F, 3.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 6).m_171488_(-9.0F, 7.0F, 6.0F, 19.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -22.0F, 20.0F));

		// The second Big piece uses CubeDeformation 0.5, so it is grown by half a unit around its
		// box compared with the pieces using 0.
		body_2.m_171599_("Big", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.0F, -13.0F, -13.0F, 23.0F, 25.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 104).m_171488_(-11.0F, -13.0F, -11.0F, 23.0F, 21.0F, 20.0F, new CubeDeformation(0.5F))
		.m_171514_(53, 28).m_171488_(12.0F, 12.0F, -13.0F, 0.0F, 3.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 3).m_171488_(-11.0F, 12.0F, 11.0F, 23.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 0).m_171488_(-11.0F, 12.0F, -13.0F, 23.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(53, 25).m_171488_(-11.0F, 12.0F, -13.0F, 0.0F, 3.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -27.0F, 0.0F));

		body_2.m_171599_("MilkPart", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -15.0F, 4.9F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, -13.0F));

		PartDefinition head_2 = head.m_171599_("head_2", CubeListBuilder.m_171558_().m_171514_(68, 55).m_171488_(-7.0F, -10.0F, -7.5F, 15.0F, 17.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 9).m_171488_(-7.0F, 7.0F, -7.5F, 0.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(8.0F, 7.0F, -7.5F, 0.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 19).m_171488_(-7.0F, 7.0F, -7.5F, 15.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.5F));

		// With the horns' y pose of 22, their cube y range of -34 to -27 sits at -12 to -5
		// relative to head_2. The left and right pieces mirror around x 0.5, for example -9..-2
		// against 3..10.
		head_2.m_171599_("horns", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-9.0F, -34.0F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 19).m_171488_(3.0F, -34.0F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 52).m_171488_(8.0F, -32.0F, -17.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 39).m_171488_(8.0F, -29.9F, -21.0F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(101, 29).m_171488_(-14.0F, -29.9F, -21.0F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 52).m_171488_(-9.0F, -32.0F, -17.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 49).m_171488_(-2.0F, -33.0F, -17.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 12.5F));

		head_2.m_171599_("small_nose", CubeListBuilder.m_171558_().m_171514_(70, 9).m_171488_(-5.0F, -5.0F, -3.5F, 11.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 15).m_171488_(-5.0F, 2.0F, -3.5F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(6.0F, 2.0F, -3.5F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 10).m_171488_(-5.0F, 2.0F, -3.5F, 11.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, -7.0F));

		PartDefinition ears = head_2.m_171599_("ears", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -4.5F));

		// The two ears use rotations of -0.6109 and +0.6109 (about 35 degrees each way), mirroring
		// each other.
		ears.m_171599_("ear_R_r1", CubeListBuilder.m_171558_().m_171514_(108, 25).m_171488_(-6.3F, -8.2F, -1.0F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.6109F));

		ears.m_171599_("ear_L_r1", CubeListBuilder.m_171558_().m_171514_(108, 25).m_171488_(3.0F, -9.0F, -1.0F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.6109F));

		// Each leg parent sits at y -15 under Boggord, putting its pivot at 26 - 15 = 11, and its
		// 13-tall cube reaches 24. Right legs are at x -5, left legs at 6, front legs at z -7.5
		// and back legs at 13.5.
		PartDefinition right_back_leg = Boggord.m_171599_("right_back_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -15.0F, 13.5F));

		right_back_leg.m_171599_("Ring_leg_11", CubeListBuilder.m_171558_().m_171514_(89, 79).m_171488_(-3.9F, 0.0F, -5.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 1.5F));

		PartDefinition right_front_leg = Boggord.m_171599_("right_front_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -15.0F, -7.5F));

		right_front_leg.m_171599_("Right_leg_21", CubeListBuilder.m_171558_().m_171514_(28, 84).m_171488_(-4.0F, 0.0F, -4.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.5F));

		PartDefinition left_back_leg = Boggord.m_171599_("left_back_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -15.0F, 13.5F));

		left_back_leg.m_171599_("Left_Leg_11", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(-3.1F, 0.0F, -5.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 1.5F));

		PartDefinition left_front_leg = Boggord.m_171599_("left_front_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -15.0F, -7.5F));

		left_front_leg.m_171599_("Left_Leg_21", CubeListBuilder.m_171558_().m_171514_(61, 79).m_171488_(-3.0F, 0.0F, -4.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.5F));

		return LayerDefinition.m_171565_(meshdefinition, 192, 192);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float body_degree = 0.1F;
		float nose_speed = 2F;
		float nose_degree = 0.3F;
		float head_speed = 2F;
		float head_degree = 0.3F;

		// body uses limbSwing scaled by 0.3, with an amplitude factor of 0.1 × limbSwingAmount.
		this.body.f_104205_ =  Mth.m_14089_((limbSwing) * 0.3F) * body_degree * limbSwingAmount;

		// This term runs on ageInTicks at 2 × 0.3 = 0.6 per tick instead of on limbSwing, yet
		// still scales by limbSwingAmount, so the head sways over time only while the limbs move.
		this.head.f_104204_ = Mth.m_14089_(((ageInTicks*head_speed) * 0.3F)) * head_degree * limbSwingAmount;
		this.head.f_104203_ = Mth.m_14089_((limbSwing) * 0.2F) * 0.2F * limbSwingAmount;

		// The nose factors multiply to 0.3 × 0.1 × 0.25 = 0.0075, a tiny motion driven by
		// ageInTicks at 0.6 per tick.
		this.small_nose.f_104203_ = (( Mth.m_14089_((ageInTicks*nose_speed) * 0.3F) * nose_degree) * 0.1F) * 0.25F;

		// Right front and left back take +0.5 while left front and right back take -0.5, so
		// diagonal legs move together and each pair opposes the other.
		this.right_front_leg.f_104203_ =  Mth.m_14089_((limbSwing) * 0.5F) * 0.5F * limbSwingAmount;
		this.left_front_leg.f_104203_ =  Mth.m_14089_((limbSwing) * 0.5F) * -0.5F * limbSwingAmount;
		this.left_back_leg.f_104203_ =  Mth.m_14089_((limbSwing) * 0.5F) * 0.5F * limbSwingAmount;
		this.right_back_leg.f_104203_ =  Mth.m_14089_((limbSwing) * 0.5F) * -0.5F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Both pose stack calls come before the draw, so they apply to every part under Boggord.
		if (this.f_102610_) {
			poseStack.m_85841_(0.6F, 0.6F, 0.6F);
			poseStack.m_85837_(0.0D, 1.0D, 0.0D);

			// Babies are drawn without horns and udder
			this.horns.f_104207_ = false;
			this.MilkPart.f_104207_ = false;
		}
		this.Boggord.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		// Make them visible again for the next render
		this.horns.f_104207_ = true;
		this.MilkPart.f_104207_ = true;
	}
}
