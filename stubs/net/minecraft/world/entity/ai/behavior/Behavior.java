// Stand-in for Minecraft's Behavior: starts if it can, then ticks until it can no longer be used.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Behavior<E extends LivingEntity> {
    private Status status = Status.STOPPED;

    public Status m_22536_() {
        return status;
    }

    public final boolean m_22554_(ServerLevel level, E entity, long time) {
        // Unlike Minecraft, no required memories and no run-time limit are checked; only the start
        // hook decides.
        if (!m_6114_(level, entity)) {
            return false;
        }
        status = Status.RUNNING;
        m_6735_(level, entity, time);
        return true;
    }

    public final void m_22558_(ServerLevel level, E entity, long time) {
        if (m_6737_(level, entity, time)) {
            m_6725_(level, entity, time);
        } else {
            status = Status.STOPPED;
            m_6732_(level, entity, time);
        }
    }

    protected boolean m_6114_(ServerLevel level, E entity) {
        return true;
    }

    protected void m_6735_(ServerLevel level, E entity, long time) {
    }

    protected void m_6725_(ServerLevel level, E entity, long time) {
    }

    protected void m_6732_(ServerLevel level, E entity, long time) {
    }

    protected boolean m_6737_(ServerLevel level, E entity, long time) {
        return false;
    }

    public enum Status {
        STOPPED,
        RUNNING
    }
}
