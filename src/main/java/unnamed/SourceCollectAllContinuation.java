/*
 * The coroutine frame for SuspendingSource.collectAll. It keeps the owner, a collector state and
 * the label. On resume it stores the result, sets the top bit of the label and calls collectAll
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation state for SuspendingSource.collectAll; result and label are set before collectAll
 * is re-entered.
 */
public final class SourceCollectAllContinuation extends ContinuationImpl {
    public CollectorState collectorState;
    public Object result;
    public final SuspendingSource owner;
    public int label;

    public SourceCollectAllContinuation(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label on resume; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets collectAll read the stored result and label and continue from
        // them.
        Object outcome = this.owner.collectAll(this);
        // The suspension marker passes through; any other outcome is wrapped in a ResultBox.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
