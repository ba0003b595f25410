// Stand-in for Minecraft's FollowParentGoal: does nothing in the stand-in (nothing the mod does rests on it).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal animal, double speed) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
