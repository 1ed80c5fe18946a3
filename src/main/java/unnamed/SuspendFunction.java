/*
 * Implements resume as a two-state suspending method whose frame is a SuspendFunctionContinuation.
 * The first call runs block with the frame. If block suspends, the frame's invokeSuspend later
 * calls resume again with the block's outcome, and the second state returns it. Either way the
 * value is also kept in the frame's state field.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** A suspending call of block; resume gives what block gives, also after block suspended. */
public final class SuspendFunction {
    public final Function1 block;

    public SuspendFunction(Function1 block) {
        this.block = block;
    }

    public Object resume(Continuation continuation) {
        SuspendFunctionContinuation frame;
        // A frame is reused only when it is this method's own frame and carries the sign bit set
        // by invokeSuspend; any other continuation is the caller's and gets wrapped in a new
        // frame.
        if (continuation instanceof SuspendFunctionContinuation && (((SuspendFunctionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendFunctionContinuation) continuation;
            // Drops the mark, leaving the state number that the switch below dispatches on.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendFunctionContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                // A fresh frame has no failure stored, so this only rethrows if one was handed in.
                ResultKt.throwOnFailure(result);
                frame.owner = this;
                // Set before block runs, so a resume after suspension lands in state 1.
                frame.label = 1;
                result = this.block.invoke(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // Passes the suspension marker up; the caller is resumed later through the
                    // frame.
                    return result;
                }
                break;
            case 1:
                // On resume the stored result is block's outcome, and a failure is rethrown here
                // to the caller.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label is a state this method never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.state = result;
        return result;
    }
}
