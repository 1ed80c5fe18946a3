/*
 * Each emit counts the value and then passes it and the continuation on, returning whatever the
 * downstream returns, which may mean suspension. The count rises before the downstream runs, so it
 * also includes a value whose emit then fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands what a SuspendingSource collects on to its collector, and counts it. */
public final class CollectState implements FlowCollector {
    public final FlowCollector downstream;
    public int count;

    public CollectState(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        this.count++;
        return this.downstream.emit(value, continuation);
    }
}
