/*
 * Frame for SuspendFunction.resume that keeps the resume label, the incoming result and the final
 * value between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    /**
     * The function to re-enter on resume, fixed for the frame's life.
     */
    public final SuspendFunction currentOwner;
    /**
     * Set to the running function on first entry; resume does not read it back.
     */
    public SuspendFunction owner;
    /**
     * Receives the final value once resume completes.
     */
    public Object state;
    public int label;
    public Object result;

    public SuspendFunctionContinuation(SuspendFunction currentOwner, Continuation completion) {
        super(completion);
        this.currentOwner = currentOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, e.g. a label of 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return this.currentOwner.resume(this);
    }
}
