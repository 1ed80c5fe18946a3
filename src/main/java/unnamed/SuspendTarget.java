/*
 * Two-state suspending method over block, using SuspendTargetContinuation as its frame. The first
 * entry creates a SuspendState, stores it and the target in the frame, and runs block. If block
 * suspends, the frame's invokeSuspend re-enters invoke, which picks the same state back up. Either
 * path ends by placing block's value into that state and returning it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** A suspending call of block; invoke gives a SuspendState holding what block gave. */
public final class SuspendTarget {
    public final Function1 block;

    public SuspendTarget(Function1 block) {
        this.block = block;
    }

    public Object invoke(Continuation continuation) {
        SuspendTargetContinuation frame;
        // Only a frame of this type carrying the sign bit from invokeSuspend is reused; otherwise
        // the caller's continuation is wrapped in a new frame.
        if (continuation instanceof SuspendTargetContinuation && (((SuspendTargetContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendTargetContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendTargetContinuation(this, continuation);
        }
        Object result = frame.result;
        SuspendState state;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state = new SuspendState();
                frame.pendingTarget = this;
                // Kept in the frame because locals do not survive a suspension, and state 1 reads
                // it back.
                frame.state = state;
                // Set before block runs, so a later resume enters state 1.
                frame.label = 1;
                result = this.block.invoke(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // The same object made in state 0, so the value goes into the state created on
                // first entry.
                state = frame.state;
                // A failure from block is rethrown here instead of being stored.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached with block's value directly or after resume, e.g. block giving 5 yields a state
        // whose value is 5.
        state.value = result;
        return state;
    }
}
