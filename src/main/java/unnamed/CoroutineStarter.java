/*
 * Static helper that runs a suspending block with its receiver on the calling thread through
 * kotlinx's startUndispatchedOrReturn. scope is the coroutine that receives the block's result if
 * it completes after a suspension.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** Starts coroutines in the caller's thread. */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    /**
     * Runs block with receiver in scope until it first suspends; gives its result, or the suspension
     * marker when it suspended.
     */
    public static Object startUndispatched(FlowScope scope, boolean alwaysThrow, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(scope, receiver, block);
    }
}
