package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends SuspendContinuation3 {
    public SuspendingSource collector;
    public CollectState collectState;
    public final SuspendingSource owner;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
