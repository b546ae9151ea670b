// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;

/**
 * Minecraft declares these on EntityType itself; here they sit in a separate holder class.
 */
public class EntityTypes {
    public static final EntityType<Player> PLAYER = register("player",
            EntityType.Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F).clientTrackingRange(32));
    public static final EntityType<Wolf> WOLF = register("wolf",
            EntityType.Builder.of(Wolf::new, MobCategory.CREATURE).sized(0.6F, 0.85F).eyeHeight(0.68F).clientTrackingRange(10));
    public static final EntityType<ItemEntity> ITEM = register("item",
            EntityType.Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).clientTrackingRange(6));
    public static final EntityType<FishingHook> FISHING_BOBBER = register("fishing_bobber",
            EntityType.Builder.<FishingHook>of(FishingHook::new, MobCategory.MISC).sized(0.25F, 0.25F).clientTrackingRange(4));
    public static final EntityType<Chicken> CHICKEN = register("chicken",
            EntityType.Builder.of(Chicken::new, MobCategory.CREATURE).sized(0.4F, 0.7F).clientTrackingRange(10));
    public static final EntityType<IronGolem> IRON_GOLEM = register("iron_golem",
            EntityType.Builder.of(IronGolem::new, MobCategory.MISC).sized(1.4F, 2.7F).clientTrackingRange(10));
    // Named by the mod's entity-type tags; spawnable only once a job needs them.
    public static final EntityType<Entity> RABBIT = plain("rabbit", MobCategory.CREATURE);
    public static final EntityType<Entity> ZOMBIE = plain("zombie", MobCategory.MONSTER);
    public static final EntityType<Entity> HUSK = plain("husk", MobCategory.MONSTER);
    public static final EntityType<Entity> WARDEN = plain("warden", MobCategory.MONSTER);
    public static final EntityType<Entity> WITHER = plain("wither", MobCategory.MONSTER);
    public static final EntityType<Entity> ENDER_DRAGON = plain("ender_dragon", MobCategory.MONSTER);

    static {
        // Minecraft's DefaultAttributes is a fixed map built in its own class; here entries are
        // added by this static block, so they exist only once EntityTypes has loaded.
        DefaultAttributes.put(PLAYER, Player.createAttributes().build());
        DefaultAttributes.put(WOLF, Wolf.createAttributes().build());
        DefaultAttributes.put(CHICKEN, Chicken.createAttributes().build());
        DefaultAttributes.put(IRON_GOLEM, IronGolem.createAttributes().build());
    }

    private EntityTypes() {}

    private static EntityType<Entity> plain(String name, MobCategory category) {
        return register(name, EntityType.Builder.createNothing(category));
    }

    private static <T> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.ENTITY_TYPE.register(id, builder.build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    }
}
