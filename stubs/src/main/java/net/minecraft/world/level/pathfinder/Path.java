// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    /**
     * Nodes are plain block positions here, while Minecraft's path holds Node objects with costs
     * and types.
     */
    private final List<BlockPos> nodes;
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;

    public Path(List<BlockPos> nodes, BlockPos target, boolean reached) {
        this.nodes = nodes;
        this.target = target;
        this.reached = reached;
    }

    public boolean isDone() { return nextNodeIndex >= nodes.size(); }
    public void advance() { nextNodeIndex++; }
    public int getNodeCount() { return nodes.size(); }
    public boolean canReach() { return reached; }

    /** The entity's bottom centre at the next node (the node is its footprint's north-west block). */
    public Vec3 getNextEntityPos(Entity entity) {
        BlockPos node = nodes.get(nextNodeIndex);
        double half = (int) (entity.getBbWidth() + 1.0F) * 0.5;
        return new Vec3(node.getX() + half, node.getY(), node.getZ() + half);
    }
}
