// Stand-in for Minecraft 26.1.
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.world.entity.*;

/**
 * Unlike Minecraft, these get no registered network id.
 */
public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>("boolean");
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>("int");
    public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>("float");
    public static final EntityDataSerializer<Optional<EntityReference<LivingEntity>>> OPTIONAL_LIVING_ENTITY_REFERENCE =
            new EntityDataSerializer<>("optional_living_entity_reference");

    private EntityDataSerializers() {}
}
