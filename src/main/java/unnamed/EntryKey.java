/*
 * provides wraps value in a new EntryValue and pairs it with this key, so each call makes a new
 * pair.
 */
package unnamed;

import kotlin.Pair;

/** A key of the values a composition provides to its content (a composition local). */
public class EntryKey {
    /** Pairs this key with value, for ValueProviders.provide. */
    public final Pair provides(Object value) {
        return new Pair(this, new EntryValue(value));
    }
}
