// Stand-in for JEI.
package mezz.jei.api.ingredients.subtypes;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface ISubtypeInterpreter<T> {
    /** Data that tells this ingredient's subtype apart; null when it has none. */
    @Nullable Object getSubtypeData(T ingredient, UidContext context);
}
