// Stand-in for Minecraft's SoundType: only what the mod reaches.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56740_ = new SoundType();
}
