// Stand-in for Minecraft's Blocks: only the blocks the mod stands on or breaks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

/**
 * These blocks are built but never registered, unlike Minecraft, whose Blocks registers each one
 * it creates.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60939_(new Material()).m_60910_());
    public static final Block f_50069_ = new Block(Properties.m_60939_(new Material()));
    public static final Block f_50440_ = new Block(Properties.m_60939_(Material.f_76315_));
    public static final Block f_50493_ = new Block(Properties.m_60939_(new Material()));
    public static final Block f_50127_ = new Block(Properties.m_60939_(Material.f_76280_));
    public static final Block f_49990_ = new Block(Properties.m_60939_(new Material()).m_60910_());
    public static final Block f_50050_ = new LeavesBlock(Properties.m_60939_(new Material()));
    public static final Block f_50571_ = new BambooBlock(Properties.m_60939_(Material.f_76300_));
    public static final Block f_50130_ = new SugarCaneBlock(Properties.m_60939_(Material.f_76300_).m_60910_());
}
