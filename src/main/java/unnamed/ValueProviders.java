/*
 * Runs content with the composer's locals extended by one key and value, then restores the
 * previous locals map.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** Composes content with one more value in the composer's locals. */
public final class ValueProviders {
    private ValueProviders() {
    }

    public static void provide(Pair provided, Function2 content, Composer composer, int changed) {
        PersistentHashMap outer = composer.locals;
        // The pair's first must be an EntryKey and its second an EntryValue, or the casts throw
        // before the locals change.
        composer.locals = outer.withEntry((EntryKey) provided.getFirst(), (EntryValue) provided.getSecond());
        try {
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            // finally restores the outer map even when content throws, so the added entry is
            // visible only during this call.
            composer.locals = outer;
        }
    }
}
