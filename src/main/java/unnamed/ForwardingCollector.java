/*
 * Passes each emitted value and the caller's continuation straight to sink, returning whatever
 * sink returns, a suspension marker included, so suspension happens in sink.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value it is given on to sink. */
public final class ForwardingCollector implements FlowCollector {
    public final FlowCollector sink;
    public final int kind;

    public ForwardingCollector(FlowCollector sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.sink.emit(value, continuation);
    }
}
