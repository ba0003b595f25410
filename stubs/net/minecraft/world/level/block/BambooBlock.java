// Stand-in for Minecraft's BambooBlock: only what the mod reaches.
package net.minecraft.world.level.block;

public class BambooBlock extends Block {
    public BambooBlock(Properties properties) {
        super(properties);
    }
}
