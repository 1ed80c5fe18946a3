/*
 * Finds the lower bound of a location by binary search over anchors that must already be sorted by
 * location.
 */
package unnamed;

import java.util.ArrayList;

/** Helpers over a SlotTable's anchors, which are kept sorted by location. */
public final class GroupUtils {
    private GroupUtils() {
    }

    /** The index of the first anchor at or after location among anchors of a table of size. */
    public static int anchorIndex(ArrayList anchors, int location, int size) {
        int low = 0;
        int high = anchors.size();
        while (low < high) {
            // The unsigned shift gives the right midpoint even if low + high overflows int.
            int middle = (low + high) >>> 1;
            if (((Anchor) anchors.get(middle)).location < location) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        // For locations [2, 5, 5, 9], location 5 gives 1, and location 10 gives 4, the list size,
        // since every anchor lies before it.
        return low;
    }
}
