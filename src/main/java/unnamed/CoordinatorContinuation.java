/*
 * The frame of Coordinator.execute. Across a suspension it carries the resume result, the label of
 * the step reached, the pending run count in state and the coordinator to update.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoordinatorContinuation extends ContinuationImpl {
    public Object result;
    public final Coordinator owner;
    public int state;
    public Coordinator coroutine;
    public int label;

    public CoordinatorContinuation(Coordinator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invokeSuspend is what the coroutine machinery calls on resume. Keeping obj in result
        // lets case 1 of execute rethrow it if it is a failure.
        this.result = obj;
        // Setting the sign bit marks a resumed call before re-entering execute with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
