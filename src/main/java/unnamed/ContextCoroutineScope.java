/*
 * Wraps a fixed CoroutineContext as a CoroutineScope: getCoroutineContext returns exactly the
 * context given to the constructor, and toString shows it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextCoroutineScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextCoroutineScope(CoroutineContext value) {
        this.coroutineContext = value;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
