// Stand-in for Minecraft's BreedGoal: an animal in love walks to a partner in love and, after 60 ticks
// near it, breeds.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    private final Animal animal;
    private final double speed;
    private Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!animal.m_27593_()) {
            return false;
        }
        List<Animal> partners = animal.f_19853_.m_6443_(Animal.class, animal.m_142469_().m_82400_(8.0), animal::m_7848_);
        // The first match is taken; Minecraft picks the closest animal in range that can mate.
        partner = partners.isEmpty() ? null : partners.get(0);
        return partner != null;
    }

    @Override
    public boolean m_8045_() {
        return partner.m_6084_() && partner.m_27593_() && loveTime < 60;
    }

    @Override
    public void m_8041_() {
        partner = null;
        loveTime = 0;
    }

    @Override
    public void m_8037_() {
        animal.m_21573_().m_5624_(partner, speed);
        double dx = partner.m_20185_() - animal.m_20185_();
        double dz = partner.m_20189_() - animal.m_20189_();
        if (++loveTime >= 60 && dx * dx + dz * dz < 9.0) {
            animal.m_27563_((ServerLevel) animal.f_19853_, partner);
        }
    }
}
