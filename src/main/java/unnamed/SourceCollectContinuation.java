/*
 * Frame for SuspendingSource.collect, holding its resume label, the incoming result and the values
 * collect saves between entries; invokeSuspend re-enters collect with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceCollectContinuation extends ContinuationImpl {
    public SuspendingSource collector;
    public CollectState collectState;
    public final SuspendingSource owner;
    public Object result;
    public int label;

    public SourceCollectContinuation(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the frame as resuming, so collect reuses this frame and
        // clears the bit instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        // The collector argument can be null here because collect's resumed branch reads only the
        // stored result.
        return this.owner.collect(null, this);
    }
}
