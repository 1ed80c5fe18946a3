/*
 * Serves as both model loader and fetcher: buildLoadData wraps a new instance for the model's
 * File, and that instance's loadData reads the whole file into a heap ByteBuffer and reports
 * either the buffer or the IOException to the callback. cancel does nothing, so a read already
 * started always runs to its end.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Loads a file into a ByteBuffer: as a model loader it builds the load data of a file, as a
 * fetcher it reads that file.
 */
public final class FileBufferLoader implements ModelLoader, DataFetcher {
    public final File file;

    public FileBufferLoader(File file) {
        this.file = file;
    }

    @Override
    public final LoadDataHolder buildLoadData(Object model, int width, int height, Object options) {
        // The model must be a File; anything else throws ClassCastException.
        return new LoadDataHolder(new FileBufferLoader((File) model));
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void loadData(int priority, DataCallback callback) {
        ByteBuffer buffer;
        try {
            // Reads the whole file in one go, so memory use grows with its size.
            buffer = ByteBuffer.wrap(Files.readAllBytes(this.file.toPath()));
        } catch (IOException e) {
            callback.onLoadFailed(e);
            // Returning here means a failed read reports only onLoadFailed and a good one only
            // onDataReady.
            return;
        }
        callback.onDataReady(buffer);
    }

    @Override
    public final void cancel() {
    }
}
