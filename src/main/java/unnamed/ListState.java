/*
 * Holds a list's ids and its selected index.
 */
package unnamed;

/** The ids of a list and the index of its selected item, negative when none is selected. */
public final class ListState {
    public final int[] data;
    public final int selectedIndex;

    public ListState(int[] data, int selectedIndex) {
        this.data = data;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Reads the id at index in the given array; an out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    public int idAt(int[] data, int index) {
        return data[index];
    }
}
