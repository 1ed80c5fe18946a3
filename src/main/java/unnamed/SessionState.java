/*
 * Pairs a sink with a record and adds a flush-request flag, starting false, and an active count,
 * starting at 0. Both are atomics, so threads can change them without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionState {
    public final RecordSink sink;
    public final Object record;
    public final AtomicBoolean flushRequested = new AtomicBoolean();
    public final AtomicInteger activeCount = new AtomicInteger();

    public SessionState(RecordSink sink, Object record) {
        this.sink = sink;
        this.record = record;
    }
}
