// Stand-in for Minecraft 26.1: net.minecraft.advancements.AdvancementHolder, an advancement by id, with its parent and criteria names.
package net.minecraft.advancements;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Optional<Identifier> parent, Set<String> criteria) {
}
