// Stand-in for Minecraft's SoundEvents: only what the mod reaches.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11833_ = new SoundEvent();
    public static final SoundEvent f_11951_ = new SoundEvent();
    public static final SoundEvent f_11952_ = new SoundEvent();
    public static final SoundEvent f_12457_ = new SoundEvent();
}
