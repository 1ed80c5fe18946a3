/*
 * Waits to make a flow until the first collect, then keeps and reuses that flow.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow made by its initializer on the first collect; every collect collects that one flow. */
public final class LazyState implements Flow {
    public final Lazy flow;

    public LazyState(Function0 initializer) {
        // Kotlin's default lazy is synchronized, so two first collects running at once still call
        // the initializer only once.
        this.flow = LazyKt.lazy(initializer);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Every collect collects the same cached flow; whether values repeat depends on that flow.
        return ((Flow) this.flow.getValue()).collect(collector, continuation);
    }
}
