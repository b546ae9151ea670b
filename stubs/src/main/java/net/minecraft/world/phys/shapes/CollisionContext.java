// Stand-in for Minecraft 26.1: net.minecraft.world.phys.shapes.CollisionContext, who asks for a shape (nobody in particular here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {
    };

    static CollisionContext empty() { return EMPTY; }
}
