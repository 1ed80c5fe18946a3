/*
 * Node of a singly linked waiter list; volatile fields make writes visible across threads.
 */
package unnamed;

/** A thread waiting on a future, linked to the next waiter. */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
