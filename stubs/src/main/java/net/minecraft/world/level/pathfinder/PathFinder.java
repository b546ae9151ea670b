// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.pathfinder;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathFinder {
    private final WalkNodeEvaluator nodeEvaluator;
    private final int maxVisitedNodes;

    public PathFinder(WalkNodeEvaluator nodeEvaluator, int maxVisitedNodes) {
        this.nodeEvaluator = nodeEvaluator;
        this.maxVisitedNodes = maxVisitedNodes;
    }

    /** A* over walkable footprints (4 neighbours, 1 up, 3 down); an unreached target ends at the closest node. */
    public Path findPath(Level level, Mob mob, BlockPos target, int reach) {
        nodeEvaluator.prepare(mob);
        PathfindingContext context = new PathfindingContext(level, mob);
        double half = nodeEvaluator.entityWidth * 0.5;
        BlockPos start = new BlockPos((int) Math.floor(mob.getX() - half + 0.5), (int) Math.floor(mob.getY() + 0.5), (int) Math.floor(mob.getZ() - half + 0.5));
        BlockPos goal = new BlockPos((int) Math.floor(target.getX() + 1.0 - half), target.getY(), (int) Math.floor(target.getZ() + 1.0 - half));
        Map<BlockPos, Node> nodes = new HashMap<>();
        PriorityQueue<Node> open = new PriorityQueue<>(Comparator.comparingDouble(node -> node.cost + node.estimate));
        Node closest = new Node(start, null, 0.0, distance(start, goal));
        nodes.put(start, closest);
        open.add(closest);
        boolean reached = false;
        for (int visited = 0; !open.isEmpty() && visited < maxVisitedNodes; visited++) {
            Node node = open.poll();
            if (node.closed) continue;
            node.closed = true;
            if (node.estimate < closest.estimate) closest = node;
            BlockPos pos = node.pos;
            int dx = pos.getX() - goal.getX(), dz = pos.getZ() - goal.getZ();
            if (Math.abs(pos.getY() - goal.getY()) <= 1 && dx * dx + dz * dz <= reach * reach) {
                closest = node;
                reached = true;
                break;
            }
            // Only the four straight neighbours are tried; Minecraft's walk evaluator also offers
            // diagonal steps.
            for (BlockPos next : new BlockPos[] {neighbour(context, mob, pos, 0, -1), neighbour(context, mob, pos, 1, 0), neighbour(context, mob, pos, 0, 1), neighbour(context, mob, pos, -1, 0)}) {
                if (next == null) continue;
                // A step here costs 1, plus 0.5 per block climbed or dropped, plus the malus;
                // Minecraft uses the distance between the nodes plus the malus.
                double cost = node.cost + 1.0 + Math.abs(next.getY() - pos.getY()) * 0.5 + type(context, mob, next.getX(), next.getY(), next.getZ()).getMalus();
                Node known = nodes.get(next);
                if (known == null || !known.closed && cost < known.cost) {
                    Node created = new Node(next, node, cost, distance(next, goal));
                    nodes.put(next, created);
                    open.add(created);
                }
            }
        }
        List<BlockPos> path = new ArrayList<>();
        for (Node node = closest; node != null; node = node.parent) path.add(0, node.pos);
        return new Path(path, target, reached);
    }

    /** The node beside: on the same level, one up (a jump) where blocked, else up to three down. */
    private BlockPos neighbour(PathfindingContext context, Mob mob, BlockPos from, int dx, int dz) {
        int x = from.getX() + dx, y = from.getY(), z = from.getZ() + dz;
        PathType type = type(context, mob, x, y, z);
        if (standable(type)) return new BlockPos(x, y, z);
        if (type == PathType.BLOCKED) {
            boolean headroom = type(context, mob, from.getX(), y + 1, from.getZ()) != PathType.BLOCKED;
            return headroom && standable(type(context, mob, x, y + 1, z)) ? new BlockPos(x, y + 1, z) : null;
        }
        for (int drop = 1; drop <= 3; drop++) {
            PathType below = type(context, mob, x, y - drop, z);
            if (standable(below)) return new BlockPos(x, y - drop, z);
            if (below == PathType.BLOCKED) return null;
        }
        return null;
    }

    private static boolean standable(PathType type) { return type == PathType.WALKABLE || type == PathType.WATER; }

    private PathType type(PathfindingContext context, Mob mob, int x, int y, int z) {
        return nodeEvaluator.getPathTypeOfMob(context, x, y, z, mob);
    }

    private static double distance(BlockPos a, BlockPos b) {
        double dx = a.getX() - b.getX(), dy = a.getY() - b.getY(), dz = a.getZ() - b.getZ();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    private static final class Node {
        final BlockPos pos;
        final Node parent;
        final double cost, estimate;
        boolean closed;

        Node(BlockPos pos, Node parent, double cost, double estimate) {
            this.pos = pos;
            this.parent = parent;
            this.cost = cost;
            this.estimate = estimate;
        }
    }
}
