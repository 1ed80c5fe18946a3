/*
 * Pairs a data class with a way to build its DataLoader from the multi-loader registry. By default
 * it also turns a sequence item into a PassthroughAudioSink.
 */
package unnamed;

import android.os.Looper;

/**
 * Makes the loader of one data class. It also makes the loader of each item of a media sequence:
 * an item is a gap of its duration, filled with silence and a black frame.
 */
public interface LoaderFactory {
    Class getDataClass();

    DataLoader createFetcher(MultiLoaderFactory multiFactory);

    /**
     * The looper and composition are not used here; only the listener and the item's duration in
     * microseconds reach the sink.
     */
    default AudioSink createLoader(SequenceItem item, Looper looper, SequenceLoader listener, Object composition) {
        return new PassthroughAudioSink(listener, item.durationUs);
    }
}
