/*
 * Copies a list into an array and serves reads by index.
 */
package unnamed;

import java.util.List;

/** A fixed list of items. */
public final class ImmutableProfileList {
    public final int size;
    private final Object[] items;

    public ImmutableProfileList(List<?> items) {
        // toArray copies, so later changes to the source list are not seen.
        this.items = items.toArray();
        this.size = this.items.length;
    }

    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException.
        return items[index];
    }
}
