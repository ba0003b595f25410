// Stand-in for Minecraft's RandomStrollGoal: after each 120 ticks of asking to start, walks to a random
// spot up to 10 blocks away (Minecraft rolls a 1 in 120 chance instead, so runs here repeat).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private int waited;

    public RandomStrollGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return ++waited >= 120;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        waited = 0;
        mob.m_21573_().m_26519_(mob.m_20185_() + mob.m_21187_().nextInt(21) - 10, mob.m_20186_(), mob.m_20189_() + mob.m_21187_().nextInt(21) - 10, speed);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }
}
