/*
 * Wraps the provided value in a final field, which may be null.
 */
package unnamed;

/** A value provided for an EntryKey. */
public final class EntryValue {
    public final Object value;

    public EntryValue(Object value) {
        this.value = value;
    }
}
