/*
 * All three fields are volatile, so a write by one thread is visible to others.
 */
package unnamed;

/** The state of a future: its value, its listeners and its waiting threads. */
public class AsyncState {
    public volatile Object value;
    public volatile Listeners listeners;
    public volatile Waiter waiters;
}
