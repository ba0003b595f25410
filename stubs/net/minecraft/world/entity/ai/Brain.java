// Stand-in for Minecraft's Brain: memories, activities with memory conditions, behaviours in the order added.
package net.minecraft.world.entity.ai;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.schedule.Activity;

public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Optional<?>> memories = new HashMap<>();
    private final List<Sensor<? super E>> sensors = new ArrayList<>();
    private final Map<Behavior<? super E>, Activity> behaviours = new LinkedHashMap<>();
    private final Map<Activity, Set<Pair<MemoryModuleType<?>, MemoryStatus>>> requirements = new HashMap<>();
    private Set<Activity> coreActivities = Set.of();
    private Set<Activity> activeActivities = Set.of();
    private Activity defaultActivity = Activity.f_37979_;
    private long time;

    public static <E extends LivingEntity> Provider<E> m_21923_(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
        return new Provider<>(() -> {
            Brain<E> brain = new Brain<>();
            memoryTypes.forEach(type -> brain.memories.put(type, Optional.empty()));
            sensorTypes.forEach(type -> brain.sensors.add(type.m_26827_()));
            return brain;
        });
    }

    public boolean m_21874_(MemoryModuleType<?> type) {
        return m_21876_(type, MemoryStatus.VALUE_PRESENT);
    }

    public boolean m_21876_(MemoryModuleType<?> type, MemoryStatus status) {
        Optional<?> value = memories.get(type);
        return value != null && (status == MemoryStatus.REGISTERED || value.isPresent() == (status == MemoryStatus.VALUE_PRESENT));
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
        return (Optional<U>) memories.getOrDefault(type, Optional.empty());
    }

    public <U> void m_21879_(MemoryModuleType<U> type, U value) {
        memories.replace(type, Optional.ofNullable(value));
    }

    public <U> void m_21936_(MemoryModuleType<U> type) {
        m_21879_(type, null);
    }

    public void m_21930_(Set<Activity> activities) {
        coreActivities = activities;
    }

    public void m_21944_(Activity activity) {
        defaultActivity = activity;
    }

    public void m_21962_() {
        setActiveActivity(defaultActivity);
    }

    public boolean m_21954_(Activity activity) {
        return activeActivities.contains(activity);
    }

    public void m_21891_(Activity activity, int priorityStart, ImmutableList<? extends Behavior<? super E>> list) {
        requirements.put(activity, Set.of());
        list.forEach(behaviour -> behaviours.put(behaviour, activity));
    }

    // Behaviours run in the order they were added; the priorities are not modelled.
    public void m_21903_(Activity activity, ImmutableList<? extends Pair<Integer, ? extends Behavior<? super E>>> list, Set<Pair<MemoryModuleType<?>, MemoryStatus>> conditions) {
        requirements.put(activity, conditions);
        list.forEach(pair -> behaviours.put(pair.getSecond(), activity));
    }

    public void m_21926_(List<Activity> activities) {
        activities.stream().filter(activity -> requirements.containsKey(activity)
                && requirements.get(activity).stream().allMatch(c -> m_21876_(c.getFirst(), c.getSecond()))).findFirst().ifPresent(this::setActiveActivity);
    }

    private void setActiveActivity(Activity activity) {
        activeActivities = new HashSet<>(coreActivities);
        activeActivities.add(activity);
    }

    public void m_21865_(ServerLevel level, E entity) {
        // Time is this brain's own tick count starting at 1, not the level's game time that
        // Minecraft passes to behaviours.
        time++;
        sensors.forEach(sensor -> sensor.m_26806_(level, entity));
        behaviours.forEach((behaviour, activity) -> {
            if (behaviour.m_22536_() == Behavior.Status.STOPPED && activeActivities.contains(activity)) {
                behaviour.m_22554_(level, entity, time);
            }
            if (behaviour.m_22536_() == Behavior.Status.RUNNING) {
                behaviour.m_22558_(level, entity, time);
            }
        });
    }

    public static final class Provider<E extends LivingEntity> {
        private final Supplier<Brain<E>> factory;

        Provider(Supplier<Brain<E>> factory) {
            this.factory = factory;
        }

        public Brain<E> m_22073_(Dynamic<?> dynamic) {
            // The saved data is ignored, so memories always start empty; Minecraft restores them
            // from it.
            return factory.get();
        }
    }
}
