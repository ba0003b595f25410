// Stand-in for Minecraft's CountDownCooldownTicks: counts its memory down by one a tick and erases it at zero.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class CountDownCooldownTicks extends Behavior<LivingEntity> {
    private final MemoryModuleType<Integer> cooldownTicks;

    public CountDownCooldownTicks(MemoryModuleType<Integer> cooldownTicks) {
        this.cooldownTicks = cooldownTicks;
    }

    @Override
    protected void m_6735_(ServerLevel level, LivingEntity entity, long time) {
        entity.m_6274_().m_21952_(cooldownTicks).ifPresent(ticks -> entity.m_6274_().m_21879_(cooldownTicks, ticks > 0 ? ticks - 1 : null));
    }
}
