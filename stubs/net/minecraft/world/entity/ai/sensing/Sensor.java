// Stand-in for Minecraft's Sensor: runs on every brain tick; this base senses nothing.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class Sensor<E extends LivingEntity> {
    public void m_26806_(ServerLevel level, E entity) {
    }
}
