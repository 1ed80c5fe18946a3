/*
 * Fold step that keeps the latest ActiveComponent seen: each element that is one replaces the
 * accumulator, and any other leaves it unchanged. Elements must be ComponentBase or the cast
 * fails.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TypeFilterFold implements Function2<Object, Object, Object> {
    public static final TypeFilterFold INSTANCE = new TypeFilterFold();

    @Override
    public final Object invoke(final Object acc, final Object observerObj) {
        ComponentBase current = (ComponentBase) observerObj;
        if (current instanceof ActiveComponent) {
            return current;
        } else {
            return acc;
        }
    }
}
