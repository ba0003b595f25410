// Stand-in for Blaze3D's PoseStack: only what the mod reaches.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void m_85837_(double x, double y, double z) {
    }

    public void m_85841_(float x, float y, float z) {
    }
}
