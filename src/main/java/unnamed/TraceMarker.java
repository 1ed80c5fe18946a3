/*
 * Writes an instant trace marker by opening a section and closing it at once.
 */
package unnamed;

import android.os.Trace;

public final class TraceMarker {
    private TraceMarker() {
    }

    /** Marks a point of the stream copy in the system trace. */
    public static void mark() {
        Trace.beginSection("ObjectHolder.readStream");
        Trace.endSection();
    }
}
