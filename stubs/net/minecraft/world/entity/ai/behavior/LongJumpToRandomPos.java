// Stand-in for Minecraft's LongJumpToRandomPos: a one-tick leap (LONG_JUMPING pose) to a random spot, then lands and cools down.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class LongJumpToRandomPos<E extends Mob> extends Behavior<E> {
    private final int timeBetweenLongJumps;
    private final int maxLongJumpWidth;
    private boolean inAir;

    public LongJumpToRandomPos(int timeBetweenLongJumps, int maxLongJumpWidth) {
        this.timeBetweenLongJumps = timeBetweenLongJumps;
        this.maxLongJumpWidth = maxLongJumpWidth;
    }

    @Override
    protected void m_6735_(ServerLevel level, E entity, long time) {
        inAir = true;
        entity.m_20124_(Pose.LONG_JUMPING);
        entity.m_6274_().m_21879_(MemoryModuleType.f_148200_, true);
    }

    @Override
    protected boolean m_6737_(ServerLevel level, E entity, long time) {
        return inAir;
    }

    @Override
    protected void m_6725_(ServerLevel level, E entity, long time) {
        inAir = false;
        // The mob is moved at once, up to maxLongJumpWidth on each horizontal axis, with no check
        // of the landing spot; Minecraft launches it along a computed arc.
        entity.m_6034_(entity.m_20185_() + (Math.random() * 2 - 1) * maxLongJumpWidth, entity.m_20186_(), entity.m_20189_() + (Math.random() * 2 - 1) * maxLongJumpWidth);
    }

    @Override
    protected void m_6732_(ServerLevel level, E entity, long time) {
        entity.m_20124_(Pose.STANDING);
        entity.m_6274_().m_21936_(MemoryModuleType.f_148200_);
        entity.m_6274_().m_21879_(MemoryModuleType.f_148199_, timeBetweenLongJumps);
    }
}
