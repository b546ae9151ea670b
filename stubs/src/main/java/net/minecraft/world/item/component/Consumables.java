// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.component;

public final class Consumables {
    public static final Consumable DEFAULT_FOOD = defaultFood().build();
    /**
     * Same as DEFAULT_FOOD here; Minecraft's drink has its own animation and sound.
     */
    public static final Consumable DEFAULT_DRINK = Consumable.builder().consumeSeconds(1.6F).build();

    private Consumables() {
    }

    public static Consumable.Builder defaultFood() { return Consumable.builder().consumeSeconds(1.6F); }
}
