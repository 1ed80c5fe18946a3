/*
 * Holds its listener through a WeakReference, so the observer alone does not keep the listener
 * alive; once the listener is collected, listenerRef.get() returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** Tells its listener, while it lives, of network type changes (DeferredTask kind 16). */
public final class NetworkTypeObserver {
    public final WeakReference<NetworkTypeListener> listenerRef;
    public final NetworkMonitor networkMonitor;

    public NetworkTypeObserver(NetworkTypeListener listener, NetworkMonitor networkMonitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.networkMonitor = networkMonitor;
    }
}
