// Stand-in for Blaze3D's VertexConsumer: takes one call per box a ModelPart draws.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void drawBox();
}
