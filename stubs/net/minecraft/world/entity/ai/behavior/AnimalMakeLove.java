// Stand-in for Minecraft's AnimalMakeLove: pairs with a partner in love, walks to it, breeds after 60 ticks.
package net.minecraft.world.entity.ai.behavior;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.Animal;

public class AnimalMakeLove extends Behavior<Animal> {
    private final EntityType<? extends Animal> partnerType;
    private final float speedModifier;
    private Animal partner;
    private long spawnChildAtTime;

    public AnimalMakeLove(EntityType<? extends Animal> partnerType, float speedModifier) {
        this.partnerType = partnerType;
        this.speedModifier = speedModifier;
    }

    @Override
    protected boolean m_6114_(ServerLevel level, Animal animal) {
        partner = animal.m_6274_().m_21874_(MemoryModuleType.f_26375_) ? null : animal.m_6274_().m_21952_(MemoryModuleType.f_148205_).orElse(List.of()).stream()
                .filter(other -> other.m_6095_() == partnerType && other instanceof Animal a && animal.m_7848_(a)).map(Animal.class::cast).findFirst().orElse(null);
        return partner != null;
    }

    @Override
    protected void m_6735_(ServerLevel level, Animal animal, long time) {
        animal.m_6274_().m_21879_(MemoryModuleType.f_26375_, partner);
        partner.m_6274_().m_21879_(MemoryModuleType.f_26375_, animal);
        // Minecraft adds a random 0 to 49 ticks to this delay; here breeding comes exactly 60
        // ticks after the start.
        spawnChildAtTime = time + 60;
    }

    @Override
    protected boolean m_6737_(ServerLevel level, Animal animal, long time) {
        return partner.m_6084_() && animal.m_7848_(partner) && time <= spawnChildAtTime;
    }

    @Override
    protected void m_6725_(ServerLevel level, Animal animal, long time) {
        animal.m_21573_().m_5624_(partner, speedModifier);
        partner.m_21573_().m_5624_(animal, speedModifier);
        if (time == spawnChildAtTime && Math.hypot(animal.m_20185_() - partner.m_20185_(), animal.m_20189_() - partner.m_20189_()) < 3.0) {
            animal.m_27563_(level, partner);
        }
    }

    @Override
    protected void m_6732_(ServerLevel level, Animal animal, long time) {
        animal.m_6274_().m_21936_(MemoryModuleType.f_26375_);
        partner.m_6274_().m_21936_(MemoryModuleType.f_26375_);
    }
}
