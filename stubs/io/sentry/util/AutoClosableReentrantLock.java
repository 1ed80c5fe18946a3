// Stand-in for Sentry's closable lock: a() takes the lock, close() gives it back.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

public final class AutoClosableReentrantLock extends ReentrantLock implements AutoCloseable {
    public AutoClosableReentrantLock a() {
        lock();
        return this;
    }

    @Override
    public void close() {
        unlock();
    }
}
