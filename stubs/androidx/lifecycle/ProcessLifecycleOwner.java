// Stand-in for androidx.lifecycle's ProcessLifecycleOwner, with its counters and flags:
// started count, resumed count, pause sent, stop sent and the lifecycle registry.
package androidx.lifecycle;

import unnamed.EventRegistry;

/**
 * Unlike the androidx singleton, nothing here updates these counters or dispatches lifecycle
 * events.
 */
public final class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final EventRegistry registry = new EventRegistry();
}
