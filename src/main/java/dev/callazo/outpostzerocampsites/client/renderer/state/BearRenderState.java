/*
 * Per-frame rendering snapshot of a bear: living-entity state plus the eaten item's model, pose
 * blend values, an eating flag and a texture variant index.
 */
package dev.callazo.outpostzerocampsites.client.renderer.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

public final class BearRenderState extends LivingEntityRenderState {
    public final ItemStackRenderState eatingItem = new ItemStackRenderState();

    public float sitAmount;
    public float standScale;
    public float eatingProgress;
    public boolean isEating;
    public int textureVariant;
}
