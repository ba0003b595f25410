// Stand-in for Minecraft's SoundEvent: only what the mod reaches.
package net.minecraft.sounds;

public class SoundEvent {
}
