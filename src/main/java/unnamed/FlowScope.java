/*
 * A ScopeCoroutine built from a continuation and a context; the constructor passes them to the
 * superclass in the reverse order of its own parameters.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** The scope a flow operator runs its coroutines in; it completes the caller's continuation. */
public final class FlowScope extends ScopeCoroutine {
    public FlowScope(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
