// Stand-in for Minecraft's PrepareRamNearestTarget: RAM_TARGET = nearest target's position; lowers the head (event 58).
package net.minecraft.world.entity.ai.behavior;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.phys.Vec3;

public class PrepareRamNearestTarget<E extends Mob> extends Behavior<E> {
    private final Predicate<LivingEntity> ramTargeting;

    public PrepareRamNearestTarget(Predicate<LivingEntity> ramTargeting) {
        this.ramTargeting = ramTargeting;
    }

    @Override
    protected boolean m_6114_(ServerLevel level, E entity) {
        return !entity.m_6274_().m_21874_(MemoryModuleType.f_148202_);
    }

    @Override
    protected void m_6735_(ServerLevel level, E entity, long time) {
        entity.m_6274_().m_21952_(MemoryModuleType.f_148205_).orElse(List.of()).stream().filter(ramTargeting).findFirst().ifPresent(target -> {
            // The target is set at once, with no wind-up period as in Minecraft.
            entity.m_6274_().m_21879_(MemoryModuleType.f_148203_, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
            level.m_7605_(entity, (byte) 58);
        });
    }
}
