/*
 * AtomicHelper that performs compare-and-set on an AsyncState's listeners, value and waiters by
 * locking that state object. The setters for waiter links are plain field writes without any
 * locking.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean compareAndSetHead(AsyncState asyncState, Listeners expected, Listeners update) {
        // All three swaps lock the same state object, so they exclude one another on each
        // instance; a swap succeeds only if the current reference is the expected one.
        synchronized (asyncState) {
            if (asyncState.listeners != expected) {
                return false;
            }
            asyncState.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(AsyncState asyncState, Object expected, Object update) {
        synchronized (asyncState) {
            // The comparison uses identity, so an equal but distinct object counts as a mismatch.
            if (asyncState.value != expected) {
                return false;
            }
            asyncState.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetTail(AsyncState asyncState, Waiter expected, Waiter update) {
        synchronized (asyncState) {
            if (asyncState.waiters != expected) {
                return false;
            }
            asyncState.waiters = update;
            return true;
        }
    }
}
