// Stand-in for Minecraft's RamTarget: charges to RAM_TARGET, hurts what it meets, raises the head (event 59), cools down.
package net.minecraft.world.entity.ai.behavior;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.phys.Vec3;

public class RamTarget<E extends Mob> extends Behavior<E> {
    private final int timeBetweenRams;
    private final Predicate<LivingEntity> ramTargeting;
    private final float speed;

    public RamTarget(int timeBetweenRams, Predicate<LivingEntity> ramTargeting, float speed) {
        this.timeBetweenRams = timeBetweenRams;
        this.ramTargeting = ramTargeting;
        this.speed = speed;
    }

    @Override
    protected void m_6735_(ServerLevel level, E entity, long time) {
        Vec3 target = entity.m_6274_().m_21952_(MemoryModuleType.f_148203_).get();
        entity.m_21573_().m_26519_(target.f_82479_, target.f_82480_, target.f_82481_, speed);
    }

    @Override
    protected boolean m_6737_(ServerLevel level, E entity, long time) {
        return entity.m_6274_().m_21874_(MemoryModuleType.f_148203_);
    }

    // The ram ends on a hit, or where RAM_TARGET was if nothing is met.
    @Override
    protected void m_6725_(ServerLevel level, E entity, long time) {
        // A hit here only deals the attack-damage attribute; Minecraft's ram also knocks the
        // target back.
        boolean hit = level.m_6443_(LivingEntity.class, entity.m_142469_().m_82400_(0.5), other -> other != entity && ramTargeting.test(other)).stream().findFirst()
                .map(other -> other.m_6469_(DamageSource.m_19370_(entity), (float) entity.m_21133_(Attributes.f_22281_))).isPresent();
        if (hit || entity.m_21573_().m_26571_()) {
            entity.m_21573_().m_26573_();
            level.m_7605_(entity, (byte) 59);
            entity.m_6274_().m_21879_(MemoryModuleType.f_148202_, timeBetweenRams);
            entity.m_6274_().m_21936_(MemoryModuleType.f_148203_);
        }
    }
}
