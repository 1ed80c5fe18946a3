/*
 * Implements a Flow whose collect behaviour depends on kind. Kinds 0 and 1 collect a single
 * upstream Flow through a ForwardingCollector built with that same kind. Any other kind treats
 * source as a Flow array and runs a CombineBlock in a new FlowScope, started undispatched on the
 * caller's continuation. Every branch returns either the suspension marker, passed up so the
 * caller waits, or Unit once collection has finished without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectOperator implements Flow {
    // Selects how the source is collected.
    public final int kind;
    public final Object source;

    /**
     * source must be a Flow for kinds 0 and 1 and a Flow[] for any other kind; a mismatch shows up
     * as a ClassCastException only when collect runs.
     */
    public CollectOperator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector sink, Continuation continuation) {
        int kind = this.kind;
        Object source = this.source;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Object collected = ((Flow) source).collect(new ForwardingCollector(sink, 0), continuation);
                // Returning the suspension marker unchanged tells the caller to wait; any other
                // value means the upstream finished, which is reported as Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            case 1:
                Object forwarded = ((Flow) source).collect(new ForwardingCollector(sink, 1), continuation);
                return forwarded == CoroutineSingletons.COROUTINE_SUSPENDED ? forwarded : unit;
            default:
                Flow[] flows = (Flow[]) source;
                FlowArrayFactory arrayFactory = new FlowArrayFactory(flows, 1);
                CombineTransform transform = new CombineTransform(3, null);
                CombineBlock block = new CombineBlock(flows, arrayFactory, transform, sink, null);
                FlowScope scope = new FlowScope(continuation, continuation.getContext());
                Object started = CoroutineStarter.startUndispatched(scope, true, scope, block);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (started != suspended) {
                    started = unit;
                }
                return started == suspended ? started : unit;
        }
    }
}
