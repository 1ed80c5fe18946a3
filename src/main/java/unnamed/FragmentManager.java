/*
 * Keeps the host and parent it is given and an ObjectHolder over itself.
 */
package unnamed;

/** Manages the fragments of a host or of a parent fragment, and dispatches their lifecycle. */
public class FragmentManager {
    public final FragmentHost host;
    public final EntityContext parent;
    /**
     * The field initializer runs before the constructor body, so the holder receives this manager
     * while host and parent are still null.
     */
    public final ObjectHolder lifecycleDispatcher = new ObjectHolder(this);

    public FragmentManager(FragmentHost host, EntityContext parent) {
        this.host = host;
        this.parent = parent;
    }
}
