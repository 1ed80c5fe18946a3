/*
 * Holds the pool, holder and listener for one write, and finish stores the output stream's bytes
 * in result. publishProgress works without a task, putting the bytes written so far into the
 * progress value.
 */
package unnamed;

/** Writes a downloaded stream into pooled memory and keeps the bytes once it is done. */
public final class StreamWriteTask {
    public final BufferPool bytePool;
    public final ObjectHolder poolHolder;
    public final CompletionCallback listener;
    public byte[] result;

    public StreamWriteTask(BufferPool bytePool, ObjectHolder poolHolder, CompletionCallback listener) {
        this.bytePool = bytePool;
        this.poolHolder = poolHolder;
        this.listener = listener;
    }

    public void finish(PooledOutputStream output, ProgressTracker tracker) {
        // Overwrites any earlier result; calling finish again replaces it with the stream's
        // current bytes.
        result = output.toByteArray();
    }

    /** Publishes the bytes written so far with the progress. */
    public static void publishProgress(PooledOutputStream output, int flags, ProgressValue progress) {
        // Each call replaces the bytes published before.
        progress.publishedBytes = output.toByteArray();
    }
}
