// Stand-in for Minecraft's Packet: only what the mod reaches.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
