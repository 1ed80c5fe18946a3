/*
 * Maps each value with the transform and emits the result downstream, as a suspending call that
 * can pause on the downstream emit and resume later.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/** Emits each value through transform to downstream. */
public final class ValueCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final Function1 transform;

    public ValueCollector(FlowCollector downstream, Function1 transform) {
        this.downstream = downstream;
        this.transform = transform;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        EmitContinuation frame;
        // A frame whose label has the sign bit set is this method's own frame being resumed;
        // clearing the bit restores its state, and any other continuation gets a new frame
        // wrapping it.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, continuation);
        }
        // On resumption, result holds the outcome of the suspended downstream emit.
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the downstream call, so a resume goes to case 1,
                // which only rethrows a failure; the transform runs once per value.
                frame.label = 1;
                if (this.downstream.emit(this.transform.invoke(value), frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the frame was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
