/*
 * Frame for SuspendTarget.invoke that keeps its label, the incoming result, the target and the
 * state object between entries.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendTargetContinuation extends ContinuationImpl {
    public final SuspendTarget suspendFunction;
    public Object result;
    public int label;
    public SuspendTarget pendingTarget;
    public SuspendState state;

    public SuspendTargetContinuation(SuspendTarget suspendFunction, Continuation completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resuming so invoke reuses it; invoke strips the mark before
        // dispatching.
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.invoke(this);
    }
}
