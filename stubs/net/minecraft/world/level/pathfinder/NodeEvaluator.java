// Stand-in for Minecraft's NodeEvaluator: only what the mod reaches.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
}
