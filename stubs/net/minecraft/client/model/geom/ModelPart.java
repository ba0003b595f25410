// Stand-in for Minecraft's ModelPart: only what the mod reaches.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public boolean f_104207_ = true;
    private final List<Cube> f_104212_;
    private final Map<String, ModelPart> f_104213_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.f_104212_ = cubes;
        this.f_104213_ = children;
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_;
        f_104204_ = pose.f_171409_;
        f_104205_ = pose.f_171410_;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = f_104213_.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Minecraft also moves the pose stack by this part's pose and writes vertices; this stub
     * ignores poseStack, light and overlay and only calls drawBox once per cube.
     */
    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        if (!f_104207_) {
            return;
        }
        for (int i = 0; i < f_104212_.size(); i++) {
            buffer.drawBox();
        }
        for (ModelPart child : f_104213_.values()) {
            child.m_104301_(poseStack, buffer, packedLight, packedOverlay);
        }
    }

    public static class Cube {
    }
}
