/*
 * Pairs a PreferenceStore with a kind number, both final and set only in the constructor.
 */
package unnamed;

/**
 * Adapts a preference store to one use, chosen by kind.
 */
public final class StoreAdapter {
    public final PreferenceStore store;
    public final int kind;

    public StoreAdapter(PreferenceStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
