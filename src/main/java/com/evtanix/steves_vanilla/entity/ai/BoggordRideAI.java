package com.evtanix.steves_vanilla.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Runs only while the mob has a controlling passenger. Each tick the mob turns to the rider's
 * facing and walks two blocks ahead along the rider's look direction.
 */
public class BoggordRideAI extends Goal {
    private final Mob mob;
    private final double speed;

    public BoggordRideAI(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_6688_() != null;
    }

    @Override
    public void m_8037_() {
        Entity rider = mob.m_6688_();
        mob.m_146922_(rider.m_146908_());
        mob.f_20883_ = rider.m_146908_();
        Vec3 look = rider.m_20154_();
        mob.m_21573_().m_26519_(mob.m_20185_() + look.f_82479_ * 2.0D, mob.m_20186_(), mob.m_20189_() + look.f_82481_ * 2.0D, speed);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }
}
