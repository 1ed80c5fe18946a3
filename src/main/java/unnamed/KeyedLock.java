/*
 * Holds a reentrant lock alongside a mutable int count of interested threads.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
    public int interestedThreads;
    public final ReentrantLock lock = new ReentrantLock();
}
