/*
 * Buffers records with their times and moves them, in write order, to flushed on each flush.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Takes timestamped records; written ones stay pending until flush hands them on.
 */
public class RecordSink {
    public final ArrayList pending = new ArrayList();
    public final ArrayList flushed = new ArrayList();

    public void write(Object record, long time) {
        this.pending.add(new Pair(record, time));
    }

    public void flush() {
        // The copy must come before the clear; in the reverse order, every pending record would be
        // lost.
        this.flushed.addAll(this.pending);
        this.pending.clear();
    }
}
