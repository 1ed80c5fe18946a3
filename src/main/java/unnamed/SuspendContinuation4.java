package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends SuspendContinuation3 {
    public final SuspendTarget suspendFunction;
    public Object result;
    public int label;
    public SuspendTarget pendingTarget;
    public SuspendState state;

    public SuspendContinuation4(SuspendTarget suspendFunction, Continuation completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.invoke(this);
    }
}
