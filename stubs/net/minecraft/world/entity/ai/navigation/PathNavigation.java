// Stand-in for Minecraft's PathNavigation: walks straight toward its target a step each tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected NodeEvaluator f_26508_;
    private double targetX, targetZ, speed;
    private boolean done = true;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        m_5532_(256);
    }

    protected abstract PathFinder m_5532_(int maxVisitedNodes);

    public NodeEvaluator m_26575_() {
        return f_26508_;
    }

    /**
     * Ignored here; Minecraft passes it on to the node evaluator.
     */
    public void m_7008_(boolean canFloat) {
    }

    /**
     * Always true with y dropped and no path search; Minecraft returns false when no path is
     * found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetZ = z;
        this.speed = speed;
        this.done = false;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public boolean m_26571_() {
        return done;
    }

    public void m_26573_() {
        done = true;
    }

    public void m_7638_() {
        if (done) {
            return;
        }
        double dx = targetX - f_26494_.m_20185_();
        double dz = targetZ - f_26494_.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = speed * f_26494_.m_21133_(Attributes.f_22279_);
        if (distance <= step) {
            done = true;
            step = distance;
        }
        if (distance > 0) {
            f_26494_.m_6034_(f_26494_.m_20185_() + dx / distance * step, f_26494_.m_20186_(), f_26494_.m_20189_() + dz / distance * step);
        }
    }
}
