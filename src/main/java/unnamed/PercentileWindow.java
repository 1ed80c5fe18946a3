/*
 * Holds long-array samples with a sort order starting at -1, a next index and a total weight.
 */
package unnamed;

import java.util.ArrayList;

/** Weighted bandwidth samples. */
public final class PercentileWindow {
    public final ArrayList<long[]> samples = new ArrayList<>();
    public int sortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
