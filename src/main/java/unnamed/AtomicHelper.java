/*
 * Subclasses supply the field updates. The set methods write unconditionally, while each
 * compareAndSet reports true only when the field held expected and was replaced by update.
 */
package unnamed;

/** Sets and compare-and-sets the fields of an AsyncState and its waiters. */
public abstract class AtomicHelper {
    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setWaiterThread(Waiter waiter, Thread thread);

    public abstract boolean compareAndSetHead(AsyncState asyncState, Listeners expected, Listeners update);

    public abstract boolean compareAndSetValue(AsyncState asyncState, Object expected, Object update);

    public abstract boolean compareAndSetTail(AsyncState asyncState, Waiter expected, Waiter update);
}
