/*
 * Shares one value among several owners. Every clone adds to a one-element count array that all
 * clones lock on and decrement, and the releaser runs once, outside the lock, when the count
 * reaches zero. A second close of the same reference does nothing, so it cannot decrement twice,
 * and get and cloneReference throw on a closed reference even while other clones still hold the
 * value.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A counted reference to a value: every clone shares the count, and the releaser frees the value
 * when the last reference is closed.
 */
public final class CloseableReference implements Closeable {
    /** Closes a Closeable value, ignoring errors. */
    public static final ResourceReleaser defaultReleaser = resource -> {
        try {
            ((Closeable) resource).close();
        } catch (IOException ignored) {
        }
    };

    public final Object value;
    public final ResourceReleaser releaser;
    public final int[] count;
    public boolean closed;

    private CloseableReference(Object value, ResourceReleaser releaser, int[] count) {
        this.value = value;
        this.releaser = releaser;
        this.count = count;
    }

    public static CloseableReference of(Object value, ResourceReleaser releaser) {
        // A null value gives a null reference rather than an object that would need closing.
        return value == null ? null : new CloseableReference(value, releaser, new int[] {1});
    }

    public static void closeSafely(CloseableReference reference) {
        if (reference != null) {
            reference.close();
        }
    }

    public Object get() {
        // The shared count array is the lock, so all clones of one value synchronize on the same
        // monitor.
        synchronized (this.count) {
            if (this.closed) {
                throw new IllegalStateException("The reference is closed");
            }
            return this.value;
        }
    }

    public CloseableReference cloneReference() {
        synchronized (this.count) {
            if (this.closed) {
                throw new IllegalStateException("The reference is closed");
            }
            this.count[0]++;
            return new CloseableReference(this.value, this.releaser, this.count);
        }
    }

    @Override
    public void close() {
        synchronized (this.count) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // E.g. with the original and one clone the count is 2: the first close drops it to 1
            // and returns, and the second drops it to 0 and releases the value.
            if (--this.count[0] > 0) {
                return;
            }
        }
        this.releaser.release(this.value);
    }
}
