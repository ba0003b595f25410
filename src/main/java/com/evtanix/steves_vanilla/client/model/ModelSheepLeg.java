/*
 * Describes a blocky four-legged model for SheepLegEntity and poses it each frame. createBodyLayer
 * builds a part tree under one "sheep_leg" part: a body that carries the head, fur strips and a
 * rotated main cube, plus four legs. The constructor then finds those parts by the same string
 * names in the baked root it is given. m_6973_ sets head, body and leg rotations from movement
 * input and the entity's ramming value, and m_7695_ draws the whole tree from sheep_leg.
 */
package com.evtanix.steves_vanilla.client.model;

import com.evtanix.steves_vanilla.entity.sheepleg.SheepLegEntity;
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

public class ModelSheepLeg<T extends SheepLegEntity> extends EntityModel<T> {
    /**
     * Names this model's layer; the root handed to the constructor must come from
     * createBodyLayer's definition, because every part is fetched by a name defined there.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("steves_vanilla", "modelsheepleg"), "main");
    private final ModelPart root;
    private final ModelPart sheep_leg;
    private final ModelPart body;
    private final ModelPart front_left_leg;
    private final ModelPart front_right_leg;
    private final ModelPart back_left_leg;
    private final ModelPart back_right_leg;
    private final ModelPart head;

    /**
     * Each string here must match a name given in createBodyLayer, and each lookup must go through
     * the same parent chain; a renamed part on either side breaks the pairing.
     */
    public ModelSheepLeg(ModelPart root) {
        this.root = root;

        sheep_leg = root.m_171324_("sheep_leg");
        body = sheep_leg.m_171324_("body");
        front_left_leg = sheep_leg.m_171324_("front_left_leg");
        front_right_leg = sheep_leg.m_171324_("front_right_leg");
        back_left_leg = sheep_leg.m_171324_("back_left_leg");
        back_right_leg = sheep_leg.m_171324_("back_right_leg");
        // The head is fetched from body, not sheep_leg, matching the tree built below, so the head
        // also follows the body's sway.
        head = body.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The top-level part has no cubes of its own and is offset 24 on y; everything else hangs
        // from it, and m_7695_ draws only this part, so a part added beside it rather than beneath
        // it would not be drawn.
        PartDefinition sheep_leg = partdefinition.m_171599_("sheep_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition body = sheep_leg.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -17.5F, 2.0F));

        // The main cube is posed with -1.5708 (about π/2) as one of its rotation values, so its
        // listed sizes of 8, 16 and 7 are not the on-screen width, height and depth; 1.75 inflates
        // it on every side.
        body.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -9.0F, -15.0F, 8.0F, 16.0F, 7.0F, new CubeDeformation(1.75F)), PartPose.m_171423_(0.0F, 10.6F, -2.0F, -1.5708F, 0.0F, 0.0F));

        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(26, 29).m_171488_(-3.0F, -1.4F, -7.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.6F)), PartPose.m_171419_(0.0F, -6.0F, -7.0F));

        // r1 and r2 are a mirrored pair. r1's boxes span x 2 to 7 at offset 0, and r2's boxes span
        // x 3 to 8, moved by -10 to x -7 to -2, so the two sit symmetrically about x = 0.
        head.m_171599_("r1", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(3.0F, -3.4F, -7.0F, 4.0F, 6.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 32).m_171488_(2.0F, -3.4F, -7.0F, 1.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -3.0F));

        head.m_171599_("r2", CubeListBuilder.m_171558_().m_171514_(21, 14).m_171488_(3.0F, -3.4F, -7.0F, 4.0F, 6.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 20).m_171488_(7.0F, -3.4F, -7.0F, 1.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 0.0F, -3.0F));

        // The two strips at x = ±5.8 have zero width on x, so each is a flat panel 2 high and 20
        // long on either side of the body.
        PartDefinition body_fur = body.m_171599_("body_fur", CubeListBuilder.m_171558_().m_171514_(24, 42).m_171488_(-5.8F, -8.0F, -9.0F, 0.0F, 2.0F, 20.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 42).m_171488_(5.8F, -8.0F, -9.0F, 0.0F, 2.0F, 20.0F, new CubeDeformation(0.0F))
                .m_171514_(56, 32).m_171488_(-1.5F, -15.1F, 10.7F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, -2.0F));

        body_fur.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 50).m_171488_(10.8F, -8.0F, -6.0F, 0.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 50).m_171488_(-8.8F, -8.0F, -6.0F, 0.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        // All four legs use the same 4×13×4 box inflated by 0.5 and differ only in texture origin
        // and offset: ±3 on x, -5 for the front pair and 7 for the back.
        sheep_leg.m_171599_("front_left_leg", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-2.0F, 0.6F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(3.0F, -14.0F, -5.0F));

        sheep_leg.m_171599_("front_right_leg", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.0F, 0.6F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(-3.0F, -14.0F, -5.0F));

        sheep_leg.m_171599_("back_left_leg", CubeListBuilder.m_171558_().m_171514_(32, 41).m_171488_(-2.0F, 0.6F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(3.0F, -14.0F, 7.0F));

        sheep_leg.m_171599_("back_right_leg", CubeListBuilder.m_171558_().m_171514_(16, 41).m_171488_(-2.0F, 0.6F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(-3.0F, -14.0F, 7.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {


        float rammingXHeadRot = entity.getRammingXHeadRot();

        float body_degree = 0.2F;

        // The two head angles arrive in degrees and are converted to radians; for example, a
        // headPitch of 30 becomes about 0.524.
        head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // The body sway scales with limbSwingAmount, so with an amount of 0 the result is 0 and
        // the body stays level.
        body.f_104205_ = Mth.m_14089_(limbSwing * 0.3F) * body_degree * limbSwingAmount;
        // The legs move in diagonal pairs: front-right and back-left get +0.5 and the other two
        // get -0.5 times the same term, so opposite corners swing together. A limbSwingAmount of 0
        // zeroes all four.
        front_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * 0.5F * limbSwingAmount;
        front_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * -0.5F * limbSwingAmount;
        back_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * 0.5F * limbSwingAmount;
        back_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.5F) * -0.5F * limbSwingAmount;

        // While ramming, the ram rotation overrides the head pitch
        if (rammingXHeadRot != 0.0F) {
            head.f_104203_ = rammingXHeadRot;
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // When f_102610_ is set, the pose stack takes a 0.6 scale and then a 1.0 y offset before
        // drawing; both change the stack passed in, since no push or pop happens here.
        if (f_102610_) {
            poseStack.m_85841_(0.6F, 0.6F, 0.6F);
            poseStack.m_85837_(0.0F, 1.0F, 0.0F);
        }

        // Only this subtree is drawn, and the colour arguments are not forwarded to the draw call.
        sheep_leg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
    }
}
