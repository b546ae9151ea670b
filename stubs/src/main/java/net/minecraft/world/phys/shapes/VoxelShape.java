// Stand-in for Minecraft 26.1.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.*;
import org.jetbrains.annotations.Nullable;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean isEmpty() { return boxes.isEmpty(); }

    public List<AABB> toAabbs() { return boxes; }

    public VoxelShape move(double dx, double dy, double dz) {
        return new VoxelShape(boxes.stream().map(box -> box.move(dx, dy, dz)).toList());
    }

    /** True when one box of the shape covers the whole face of the block on that side. */
    public boolean coversFace(Direction face) {
        for (AABB box : boxes) {
            boolean touches = switch (face) {
                case DOWN -> box.minY <= 0;
                case UP -> box.maxY >= 1;
                case NORTH -> box.minZ <= 0;
                case SOUTH -> box.maxZ >= 1;
                case WEST -> box.minX <= 0;
                case EAST -> box.maxX >= 1;
            };
            boolean spans = true;
            for (Direction.Axis axis : Direction.Axis.values()) {
                if (axis != face.getAxis() && (box.min(axis) > 0 || box.max(axis) < 1)) {
                    spans = false;
                }
            }
            if (touches && spans) {
                return true;
            }
        }
        return false;
    }

    /** The first hit of the segment from..to on this shape placed at pos, or null. */
    public @Nullable BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos) {
        double best = Double.MAX_VALUE;
        AABB bestBox = null;
        for (AABB box : boxes) {
            AABB placed = box.move(pos);
            double t = placed.enterFraction(from, to);
            if (t >= 0 && t < best) {
                best = t;
                bestBox = placed;
            }
        }
        if (bestBox == null) {
            return null;
        }
        // A near-zero segment starting in a box still hits here; the game returns null below a
        // squared length of 1.0E-7.
        Vec3 delta = to.subtract(from);
        Vec3 hit = from.add(delta.scale(best));
        Direction face = Direction.getApproximateNearest(delta).getOpposite();
        for (Direction direction : Direction.values()) {
            Direction.Axis axis = direction.getAxis();
            double step = axis.choose(direction.getStepX(), direction.getStepY(), direction.getStepZ());
            double move = delta.get(axis);
            // A ray moving along +axis enters through the face pointing to -axis, and the other way round.
            if (move * step < 0 && Math.abs((step > 0 ? bestBox.max(axis) : bestBox.min(axis)) - hit.get(axis)) < 1.0E-7) {
                face = direction;
            }
        }
        // For a start inside a box, the game reports a point a thousandth of the way along instead
        // of the start itself.
        return new BlockHitResult(hit, face, pos, best == 0 && bestBox.contains(from));
    }

    @Override
    public String toString() { return "VoxelShape" + boxes; }
}
