// Stand-in for Minecraft's GoalSelector: each tick, running goals that cannot go on stop; then, in
// priority order, a goal that can start takes its flags, but only from goals of a higher priority
// number, which it stops. Goals of equal or lower number keep their flags until they end.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void m_25373_() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.m_8045_()) {
                stop(entry);
            }
        }
        for (Entry entry : goals) {
            if (!entry.running && entry.goal.m_7684_().stream().allMatch(flag -> !locks.containsKey(flag) || locks.get(flag).priority > entry.priority)
                    && entry.goal.m_8036_()) {
                for (Goal.Flag flag : entry.goal.m_7684_()) {
                    Entry holder = locks.put(flag, entry);
                    if (holder != null) {
                        stop(holder);
                    }
                }
                entry.running = true;
                entry.goal.m_8056_();
            }
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.m_8037_();
            }
        }
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.m_8041_();
        locks.values().removeIf(holder -> holder == entry);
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
