/*
 * Pairs a graph's EGL context provider and its end listener, both fixed at construction, with a
 * mutable last timestamp that starts at zero.
 */
package unnamed;

/** A video graph: its GL objects and the listener told when it ends. */
public final class VideoGraphPipeline {
    public final EglContextProvider glObjectsProvider;
    public final GraphListener listener;
    public long lastTimestampUs;

    public VideoGraphPipeline(EglContextProvider glObjectsProvider, GraphListener listener) {
        this.glObjectsProvider = glObjectsProvider;
        this.listener = listener;
    }
}
