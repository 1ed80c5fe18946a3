// Stand-in for Sentry's closable lock: acquire() takes the lock, close() gives it back.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

public final class AutoClosableReentrantLock extends ReentrantLock implements AutoCloseable {
    public AutoClosableReentrantLock acquire() {
        lock();
        return this;
    }

    @Override
    public void close() {
        unlock();
    }
}
