// Stand-in for Minecraft's MemoryModuleType: only what the mod reaches (<?> where no value is modelled).
package net.minecraft.world.entity.ai.memory;

import java.util.List;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft's registered memory types, these hold no codec or registry name and differ only
 * by identity.
 */
public class MemoryModuleType<U> {
    public static final MemoryModuleType<?> f_26370_ = new MemoryModuleType<>(), f_26371_ = new MemoryModuleType<>(), f_26377_ = new MemoryModuleType<>(),
            f_148196_ = new MemoryModuleType<>();
    public static final MemoryModuleType<Integer> f_148197_ = new MemoryModuleType<>(), f_148199_ = new MemoryModuleType<>(), f_148202_ = new MemoryModuleType<>();
    public static final MemoryModuleType<Boolean> f_26355_ = new MemoryModuleType<>(), f_148198_ = new MemoryModuleType<>(), f_148200_ = new MemoryModuleType<>();
    public static final MemoryModuleType<AgeableMob> f_26331_ = new MemoryModuleType<>(), f_26375_ = new MemoryModuleType<>();
    public static final MemoryModuleType<Long> f_26326_ = new MemoryModuleType<>();
    public static final MemoryModuleType<Vec3> f_148203_ = new MemoryModuleType<>();
    public static final MemoryModuleType<List<LivingEntity>> f_148205_ = new MemoryModuleType<>();
}
