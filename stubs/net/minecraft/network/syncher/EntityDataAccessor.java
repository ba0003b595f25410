// Stand-in for Minecraft's EntityDataAccessor: only what the mod reaches.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
