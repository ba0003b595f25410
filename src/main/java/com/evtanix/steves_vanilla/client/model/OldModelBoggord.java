/*
 * Describes a large four-legged model built from a body with two stacked cubes, a layered head
 * with horns and a nose, and four pivot-mounted legs. createBodyLayer defines the part tree on a
 * 128 by 128 layout, and the constructor fetches the animated parts by the same names, walking
 * body, head and head_2 in order. m_6973_ animates the body, head and legs from walking input, and
 * the nose from ageInTicks alone. m_7695_ draws everything through the "boggord" part. The part
 * fields are public, so other code can read or change them between calls.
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

public class OldModelBoggord<T extends Entity> extends EntityModel<T> {
    /**
     * The root passed to the constructor must come from createBodyLayer's definition, since every
     * field is fetched by a name defined there.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("steves_vanilla", "modelboggord"), "main");
    public final ModelPart root;
    public final ModelPart boggord;
    public final ModelPart body;
    public final ModelPart front_left_leg;
    public final ModelPart front_right_leg;
    public final ModelPart back_left_leg;
    public final ModelPart back_right_leg;
    public final ModelPart head;
    public final ModelPart head_2;
    public final ModelPart small_nose;

    public final ModelPart horns;

    /**
     * Lookups follow the tree's nesting: head comes from body, head_2 from head, and small_nose
     * and horns from head_2. Each parent must be fetched before its child, and each name must
     * match createBodyLayer.
     */
    public OldModelBoggord(ModelPart root) {
        this.root = root;
        boggord = root.m_171324_("boggord");
        body = boggord.m_171324_("body");
        front_left_leg = boggord.m_171324_("front_left_leg");
        front_right_leg = boggord.m_171324_("front_right_leg");
        back_left_leg = boggord.m_171324_("back_left_leg");
        back_right_leg = boggord.m_171324_("back_right_leg");
        head = body.m_171324_("head");
        head_2 = head.m_171324_("head_2");
        small_nose =  head_2.m_171324_("small_nose");
        horns =  head_2.m_171324_("horns");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Every other part descends from this one, placed at (0, 26, -2); m_7695_ draws only this
        // part.
        PartDefinition boggord = partdefinition.m_171599_("boggord", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 26.0F, -2.0F));

        PartDefinition body = boggord.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -22.0F, 0.0F));

        // body_2 holds the "Small" and "Big" cubes. None of the three is stored in a field, so
        // they are never rotated on their own and only follow body.
        PartDefinition body2 = body.m_171599_("body_2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 10.0F, 4.9F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, 0.0F));
        body2.m_171599_("Small", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-9.0F, -10.0F, -9.0F, 19.0F, 17.0F, 15.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 66).m_171488_(10.0F, 7.0F, -9.0F, 0.0F, 3.0F, 15.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 66).m_171488_(-9.0F, 7.0F, -9.0F, 0.0F, 3.0F, 15.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 6).m_171488_(-9.0F, 7.0F, 6.0F, 19.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 3.0F, 20.0F));
        // The main torso cube is 23×25×24. The four zero-thickness boxes around its lower edge are
        // flat trim panels 3 high.
        body2.m_171599_("Big", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.0F, -13.0F, -13.0F, 23.0F, 25.0F, 24.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 28).m_171488_(12.0F, 12.0F, -13.0F, 0.0F, 3.0F, 24.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 3).m_171488_(-11.0F, 12.0F, 11.0F, 23.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 0).m_171488_(-11.0F, 12.0F, -13.0F, 23.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 25).m_171488_(-11.0F, 12.0F, -13.0F, 0.0F, 3.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

        // The head is placed 17 units forward of the body's origin. Because it is a child of body,
        // it inherits the body's sway before its own rotation applies.
        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -17.0F));

        PartDefinition head2 = head.m_171599_("head_2", CubeListBuilder.m_171558_().m_171514_(68, 55).m_171488_(-7.0F, -10.0F, -3.0F, 15.0F, 17.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 9).m_171488_(-7.0F, 7.0F, -3.0F, 0.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 6).m_171488_(8.0F, 7.0F, -3.0F, 0.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 19).m_171488_(-7.0F, 7.0F, -3.0F, 15.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The (0, 22, 17) offset cancels the parent offsets. On y, 26 - 22 + 0 + 0 + 22 = 26, and
        // on z, -2 + 0 - 17 + 0 + 17 = -2, so the horn boxes are positioned relative to the
        // boggord origin. They still turn with head and head_2. small_nose below uses the same
        // offset.
        head2.m_171599_("horns", CubeListBuilder.m_171558_().m_171514_(94, 29).m_171488_(-9.0F, -34.0F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 19).m_171488_(3.0F, -34.0F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 0).m_171488_(8.0F, -32.0F, -17.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(94, 22).m_171488_(8.0F, -29.0F, -18.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 55).m_171488_(-11.0F, -29.0F, -18.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 13).m_171488_(-9.0F, -32.0F, -17.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 49).m_171488_(-2.0F, -33.0F, -17.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 17.0F));

        head2.m_171599_("small_nose", CubeListBuilder.m_171558_().m_171514_(70, 9).m_171488_(-5.0F, -25.0F, -23.0F, 11.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 15).m_171488_(-5.0F, -18.0F, -23.0F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(6.0F, -18.0F, -23.0F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 10).m_171488_(-5.0F, -18.0F, -23.0F, 11.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 17.0F));

        // Each leg is an empty pivot part holding one 7×13×7 box, so rotations set on the field
        // swing the box about the pivot at y -15. Left pivots sit at x 6 and right pivots at x -5,
        // and the box x origins differ to compensate.
        PartDefinition front_left_leg = boggord.m_171599_("front_left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -15.0F, -7.0F));

        front_left_leg.m_171599_("Left_Leg_21", CubeListBuilder.m_171558_().m_171514_(61, 79).m_171488_(-3.0F, 0.0F, -4.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition front_right_leg = boggord.m_171599_("front_right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -15.0F, -7.0F));

        front_right_leg.m_171599_("Right_leg_21", CubeListBuilder.m_171558_().m_171514_(28, 84).m_171488_(-4.0F, 0.0F, -4.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition back_left_leg = boggord.m_171599_("back_left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -15.0F, 15.0F));

        back_left_leg.m_171599_("Left_Leg_11", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(-3.1F, 0.0F, -5.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition back_right_leg = boggord.m_171599_("back_right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -15.0F, 15.0F));

        back_right_leg.m_171599_("Ring_leg_11", CubeListBuilder.m_171558_().m_171514_(89, 79).m_171488_(-3.9F, 0.0F, -5.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Texture origins such as 89, 79 for the back-right leg lie within this 128 by 128 layout;
        // the 64 by 64 sheep layout would not hold them.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Local tuning values: each *_speed multiplies the time input, and each *_degree sets how
        // far the part moves.
        float body_degree = 0.2F;

        float nose_speed = 2.0F;
        float nose_degree = 0.3F;

        float head_speed = 2.0F;
        float head_degree = 0.3F;

        body.f_104205_ = Mth.m_14089_(limbSwing * 0.3F) * body_degree * limbSwingAmount;
        // Head yaw is driven by ageInTicks at 2.0 × 0.3 = 0.6 per tick but scaled by 0.3 ×
        // limbSwingAmount, so it only sways while walking. Head pitch on the next line follows
        // limbSwing with a factor of 0.2 on both the input and the amount.
        head.f_104204_ = Mth.m_14089_(ageInTicks * head_speed * 0.3F) * head_degree * limbSwingAmount;
        head.f_104203_ = Mth.m_14089_(limbSwing * 0.2F) * 0.2F * limbSwingAmount;
        // The nose does not use limbSwingAmount, so it keeps moving while the entity stands still,
        // with a factor of 0.3 × 0.1 × 0.25 = 0.0075.
        small_nose.f_104203_ = Mth.m_14089_(ageInTicks * nose_speed * 0.3F) * nose_degree * 0.1F * 0.25F;
        // As in the sheep model, the diagonal pairs share a sign: front-right and back-left get
        // +0.5, and front-left and back-right get -0.5.
        front_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * 0.5F * limbSwingAmount;
        front_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * -0.5F * limbSwingAmount;
        back_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * 0.5F * limbSwingAmount;
        back_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * -0.5F * limbSwingAmount;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // When f_102610_ is set, the same 0.6 scale and 1.0 y offset as the sheep model are
        // applied directly to the caller's pose stack before drawing.
        if (f_102610_) {
            poseStack.m_85841_(0.6F, 0.6F, 0.6F);
            poseStack.m_85837_(0.0F, 1.0F, 0.0F);
        }
        boggord.m_104301_(poseStack, buffer, packedLight, packedOverlay);
    }
}
