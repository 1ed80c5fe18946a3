/*
 * Exposes three CancellableContinuationImpl members under short names: set up cancellability, read
 * the current state and register cancellation handlers. prepare calls initCancellability, which
 * the library expects once before the continuation is used.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** The continuation awaitAll suspends on until all its values are done or one failed. */
public final class SuspendWaiter extends CancellableContinuationImpl {
    public SuspendWaiter(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void prepare() {
        initCancellability();
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    public void onCancelled(DisposeGroup handlers) {
        invokeOnCancellation(handlers);
    }
}
