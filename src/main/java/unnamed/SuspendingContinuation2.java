package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation state for SuspendingSource.collectAll; result and label are set before collectAll
 * is re-entered.
 */
public final class SuspendingContinuation2 extends SuspendContinuation3 {
    public CollectorState collectorState;
    public Object result;
    public final SuspendingSource owner;
    public int label;

    public SuspendingContinuation2(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.SuspendContinuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label on resume; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.collectAll(this);
        // The suspension marker passes through; any other outcome is wrapped in a ResultBox.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
