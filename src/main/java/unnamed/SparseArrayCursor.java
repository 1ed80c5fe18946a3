/*
 * Looks up values in an int-keyed SparseArray by position, remembering the last index so that
 * lookups at nearby positions take few steps.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayCursor {
    public final SparseArray entries;
    public final EntryFactory factory;
    /**
     * -1 means no lookup has run yet; the first findValue starts at 0.
     */
    public int index;

    public SparseArrayCursor(EntryFactory factory) {
        this.entries = new SparseArray();
        this.factory = factory;
        this.index = -1;
    }

    // Moves the cursor to the last entry whose key is not greater than the position.
    public final Object findValue(int position) {
        if (this.index == -1) {
            this.index = 0;
        }
        SparseArray sparseArray;
        while (true) {
            int index = this.index;
            sparseArray = this.entries;
            // Walks back while the current key is above position, stopping at index 0, so a
            // position below every key returns the first value.
            if (index <= 0 || position >= sparseArray.keyAt(index)) {
                break;
            }
            this.index--;
        }
        // Then walks forward while the next key is still at or below position; keys 0, 10, 20 with
        // index 2 and position 5 step back to 0 and stay there, returning the value for key 0.
        while (this.index < sparseArray.size() - 1 && position >= sparseArray.keyAt(this.index + 1)) {
            this.index++;
        }
        return sparseArray.valueAt(this.index);
    }

    public SparseArrayCursor() {
        this(new DartReply(21));
    }
}
