// Stand-in for Minecraft's TemptGoal: walks toward the nearest player within 10 blocks holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private final Ingredient items;
    private Player player;

    public TemptGoal(Mob mob, double speed, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speed = speed;
        this.items = items;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        List<Player> players = mob.f_19853_.m_6443_(Player.class, mob.m_142469_().m_82400_(10.0),
                p -> items.test(p.m_21205_()) || items.test(p.m_21206_()));
        // The first match in the level's entity order is taken, whereas Minecraft picks the
        // nearest tempting player.
        player = players.isEmpty() ? null : players.get(0);
        return player != null;
    }

    @Override
    public void m_8037_() {
        mob.m_21573_().m_5624_(player, speed);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }
}
