// Stand-in's own VertexConsumer (no Minecraft class): counts the boxes drawn into it.
package com.mojang.blaze3d.vertex;

public class BoxCounter implements VertexConsumer {
    public int boxes;

    @Override
    public void drawBox() {
        boxes++;
    }
}
