// Stand-in for androidx.lifecycle's ProcessLifecycleOwner, with its obfuscated counters and flags:
// a started count, b resumed count, c pause sent, d stop sent, f the lifecycle registry.
package androidx.lifecycle;

import unnamed.EventRegistry;

public final class ProcessLifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final EventRegistry f = new EventRegistry();
}
