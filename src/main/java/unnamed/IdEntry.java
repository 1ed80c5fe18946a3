/*
 * Holds an entry's long ids in the order given.
 */
package unnamed;

/**
 * An entry known by one or more ids; EntryIndex keys it by the first.
 */
public class IdEntry {
    public final long[] ids;

    public IdEntry(long... ids) {
        // Keeps the caller's array itself.
        this.ids = ids;
    }
}
