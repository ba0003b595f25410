// Stand-in for Minecraft's ItemSteerable: only what the mod reaches.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public interface ItemSteerable {
    boolean m_6746_();

    void m_7760_(Vec3 movement);

    float m_6748_();
}
