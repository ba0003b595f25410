// Stand-in for Minecraft's CubeListBuilder: only what the mod reaches.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<ModelPart.Cube> cubes = new ArrayList<>();

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    /**
     * Adds a bare placeholder; Minecraft records this box's position, size, deformation and
     * texture offset.
     */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        cubes.add(new ModelPart.Cube());
        return this;
    }

    List<ModelPart.Cube> m_171557_() {
        return List.copyOf(cubes);
    }
}
