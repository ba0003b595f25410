// Stand-in for Minecraft's PathFinder: only what the mod reaches.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    public PathFinder(NodeEvaluator evaluator, int maxVisitedNodes) {
    }
}
