package unnamed;

import java.io.Closeable;

/** One reference to a shared value. Closing it hands the value to its releaser, once. */
public final class CloseableRef implements Closeable {
    public final Object value;
    public final ResourceReleaser releaser;
    public boolean closed;

    public CloseableRef(Object value, ResourceReleaser releaser) {
        this.value = value;
        this.releaser = releaser;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        releaser.release(value);
    }

    public static void closeSafely(CloseableRef reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
