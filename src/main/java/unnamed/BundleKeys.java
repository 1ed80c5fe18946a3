/*
 * Maps each index to its key through AudioFormats.keyOf, keeping argument order, so keys[i]
 * belongs to indices[i].
 */
package unnamed;

/** Bundle keys for several fields at once. */
public final class BundleKeys {
    private BundleKeys() {}

    public static String[] forIndices(int... indices) {
        String[] keys = new String[indices.length];
        for (int i = 0; i < indices.length; i++) {
            keys[i] = AudioFormats.keyOf(indices[i]);
        }
        return keys;
    }
}
