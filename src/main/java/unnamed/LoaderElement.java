/*
 * Lets a loader sit in a coroutine context and be found there under the shared KEY, while it also
 * acts as a flow. Every loader reports this same key, so adding one to a context replaces any
 * loader already there.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** A loader that is both an element of a coroutine context and the flow of what it loads. */
public interface LoaderElement extends CoroutineContext.Element, Flow {
    /** The key a loader is found under in a context. */
    CoroutineContext.Key<LoaderElement> KEY = new CoroutineContext.Key<LoaderElement>() {
    };

    /**
     * Returning the one static KEY, not a fresh key, is what lets a context lookup by KEY find
     * this element.
     */
    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }
}
