// Stand-in for Minecraft's Activity: only what the mod reaches.
package net.minecraft.world.entity.schedule;

public class Activity {
    public static final Activity f_37978_ = new Activity(), f_37979_ = new Activity(), f_150239_ = new Activity(), f_150240_ = new Activity();
}
