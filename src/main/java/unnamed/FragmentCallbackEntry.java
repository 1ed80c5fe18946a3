/*
 * Pairs a lifecycle callback with its recursive flag; both are fixed once the entry is made.
 */
package unnamed;

/** A registered lifecycle callback; a recursive one also hears the fragments of child managers. */
public final class FragmentCallbackEntry {
    public final FragmentLifecycleCallback callback;
    public final boolean recursive;

    public FragmentCallbackEntry(FragmentLifecycleCallback callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }
}
