// Stand-in for Minecraft's PanicGoal: does nothing in the stand-in (nothing the mod does rests on it).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class PanicGoal extends Goal {
    public PanicGoal(Mob mob, double speed) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
