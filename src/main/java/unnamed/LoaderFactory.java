package unnamed;

import android.os.Looper;

/**
 * Makes the loader of one data class. A media sequence's factory also makes the loader of each
 * item; a factory that has no media role refuses that.
 */
public interface LoaderFactory {
    Class getDataClass();

    DataLoader createFetcher(MultiLoaderFactory multiFactory);

    default MediaLoader createLoader(SequenceItem item, Looper looper, SequenceLoader listener, Object composition) {
        throw new UnsupportedOperationException();
    }
}
