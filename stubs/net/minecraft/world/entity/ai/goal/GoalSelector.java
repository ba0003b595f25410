// Stand-in for Minecraft's GoalSelector: each tick, goals in priority order start, continue or stop; a
// running goal holds its flags so that later goals needing one of them wait.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void m_25373_() {
        EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
        for (Entry entry : goals) {
            boolean free = entry.goal.m_7684_().stream().noneMatch(taken::contains);
            if (entry.running && (!free || !entry.goal.m_8045_())) {
                entry.running = false;
                entry.goal.m_8041_();
            } else if (!entry.running && free && entry.goal.m_8036_()) {
                entry.running = true;
                entry.goal.m_8056_();
            }
            if (entry.running) {
                taken.addAll(entry.goal.m_7684_());
                entry.goal.m_8037_();
            }
        }
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
