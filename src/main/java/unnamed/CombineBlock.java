/*
 * Runs one combine as a two-argument coroutine body: invoke ignores the scope and hands the sink,
 * flows, array factory and transform to the library's combineInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/** The body of a combine: collects all flows and emits through transform to sink. */
public final class CombineBlock implements Function2 {
    public final Flow[] flows;
    public final FlowArrayFactory arrayFactory;
    public final CombineTransform transform;
    public final FlowCollector sink;
    public final Continuation completion;

    public CombineBlock(Flow[] flows, FlowArrayFactory arrayFactory, CombineTransform transform, FlowCollector sink, Continuation completion) {
        this.flows = flows;
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.sink = sink;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The continuation used is the one given to invoke, not the stored completion.
        return CombineKt.combineInternal(this.sink, this.flows, this.arrayFactory, this.transform, (Continuation) continuation);
    }
}
