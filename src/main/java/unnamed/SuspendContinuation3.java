package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the continuations of suspending calls; completion is the caller's continuation. Resumed,
 * it calls invokeSuspend and hands the outcome to completion unless the call suspended again.
 */
public abstract class SuspendContinuation3 extends ContinuationImpl {
    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }
}
