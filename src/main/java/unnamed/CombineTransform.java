/*
 * Emits the latest values that combine gathers, turned from an array into a list, to the collector
 * it is given.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** The transform of a combine: emits the latest values of all flows as one list. */
public final class CombineTransform implements Function3 {
    public final int arity;
    public final Continuation completion;

    public CombineTransform(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        // values must be an Object array, in the order of the flows.
        return ((FlowCollector) collector).emit(ArraysKt.toList((Object[]) values), (Continuation) continuation);
    }
}
