// Stand-in for Minecraft 26.1.
package net.minecraft.advancements;

import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.Identifier;

/**
 * Keeps parent and criteria itself; the game's holder wraps an Advancement value.
 */
public record AdvancementHolder(Identifier id, Optional<Identifier> parent, Set<String> criteria) {
}
