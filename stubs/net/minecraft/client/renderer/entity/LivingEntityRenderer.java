// Stand-in for Minecraft's LivingEntityRenderer: only what the mod reaches.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.BoxCounter;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    /**
     * Minecraft's class has no such method: it poses the model with no limb motion, then counts
     * the boxes it draws.
     */
    public int drawBoxes(T entity) {
        f_115290_.f_102610_ = entity.m_6162_();
        float netHeadYaw = Mth.m_14118_(entity.f_20883_, entity.m_6080_());
        f_115290_.m_6973_(entity, 0.0F, 0.0F, 0.0F, netHeadYaw, entity.m_146909_());
        BoxCounter counter = new BoxCounter();
        f_115290_.m_7695_(new PoseStack(), counter, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        return counter.boxes;
    }
}
