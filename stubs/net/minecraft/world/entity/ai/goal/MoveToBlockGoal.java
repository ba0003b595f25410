// Stand-in for Minecraft's MoveToBlockGoal: finds the nearest valid block in range and walks onto it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final Mob f_25598_;
    protected int f_25601_;
    protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
    private final double speed;
    private final int searchRange;
    private final int verticalSearchRange;
    private boolean reachedTarget;

    public MoveToBlockGoal(Mob mob, double speed, int searchRange, int verticalSearchRange) {
        this.f_25598_ = mob;
        this.speed = speed;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);

    /**
     * Searches on every call, unlike Minecraft, which waits a random delay between searches.
     */
    @Override
    public boolean m_8036_() {
        BlockPos origin = f_25598_.m_142538_();
        double best = Double.MAX_VALUE;
        BlockPos found = null;
        for (BlockPos pos : BlockPos.m_121976_(origin.m_123341_() - searchRange, origin.m_123342_() - verticalSearchRange, origin.m_123343_() - searchRange,
                origin.m_123341_() + searchRange, origin.m_123342_() + verticalSearchRange, origin.m_123343_() + searchRange)) {
            double d = distanceTo(pos);
            if (d < best && m_6465_(f_25598_.f_19853_, pos)) {
                best = d;
                found = pos;
            }
        }
        if (found != null) {
            f_25602_ = found;
        }
        return found != null;
    }

    /**
     * No time limit here; Minecraft also gives up after too many ticks of trying.
     */
    @Override
    public boolean m_8045_() {
        return m_6465_(f_25598_.f_19853_, f_25602_);
    }

    @Override
    public void m_8056_() {
        f_25598_.m_21573_().m_26519_(f_25602_.m_123341_() + 0.5, f_25602_.m_123342_() + 1, f_25602_.m_123343_() + 0.5, speed);
        f_25601_ = 0;
    }

    @Override
    public void m_8037_() {
        if (distanceTo(f_25602_) > m_8052_() * m_8052_()) {
            reachedTarget = false;
            ++f_25601_;
            if (m_8064_()) {
                f_25598_.m_21573_().m_26519_(f_25602_.m_123341_() + 0.5, f_25602_.m_123342_() + 1, f_25602_.m_123343_() + 0.5, speed);
            }
        } else {
            reachedTarget = true;
            --f_25601_;
        }
    }

    public double m_8052_() {
        return 1.0;
    }

    public boolean m_8064_() {
        return f_25601_ % 40 == 0;
    }

    protected boolean m_25625_() {
        return reachedTarget;
    }

    private double distanceTo(BlockPos pos) {
        double dx = pos.m_123341_() + 0.5 - f_25598_.m_20185_();
        double dy = pos.m_123342_() + 1 - f_25598_.m_20186_();
        double dz = pos.m_123343_() + 0.5 - f_25598_.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }
}
