// Stand-in for Minecraft's NearestLivingEntitySensor: living entities within 16 blocks, nearest first, all visible.
package net.minecraft.world.entity.ai.sensing;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class NearestLivingEntitySensor extends Sensor<LivingEntity> {
    @Override
    public void m_26806_(ServerLevel level, LivingEntity entity) {
        List<LivingEntity> list = level.m_6443_(LivingEntity.class, entity.m_142469_().m_82400_(16.0), other -> other != entity);
        list.sort(Comparator.comparingDouble(other -> Math.hypot(Math.hypot(other.m_20185_() - entity.m_20185_(), other.m_20186_() - entity.m_20186_()), other.m_20189_() - entity.m_20189_())));
        // Only this one list is stored; Minecraft also writes a visible-entities memory.
        entity.m_6274_().m_21879_(MemoryModuleType.f_148205_, list);
    }
}
