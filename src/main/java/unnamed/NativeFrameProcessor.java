/*
 * Native entry points for a frame processor, all working through long handles. The frame manager
 * and callback handles are made first by their own initialize methods, and the buffer-release
 * callback needs the frame manager. initialize then takes them all and returns the processor
 * handle, which start, the process calls, waitUntilIdle, stop and close all use. close takes the
 * same frame manager and callbacks again.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** A native frame processor: it is initialized with callbacks, gets frames and gives result bytes. */
public interface NativeFrameProcessor {
    byte[] process(long handle, long frameManager, long timestamp, byte[] frame, int width, int height, int format, int rotation);

    byte[] processYuvFrame(long handle, long frameManager, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer,
            int width, int height, int yStride, int uvStride, int uvPixelStride, int rotation);

    byte[] processBitmap(long handle, long frameManager, Bitmap bitmap, int width, int height, int format, int rotation);

    long initialize(byte[] options, long frameManager, long isolationCallback, long resultsCallback, long releaseCallback, long environment);

    void start(long handle);

    boolean stop(long handle);

    void close(long handle, long frameManager, long isolationCallback, long resultsCallback, long releaseCallback);

    long initializeIsolationCallback();

    long initializeFrameManager();

    long initializeFrameBufferReleaseCallback(long frameManager);

    long initializeResultsCallback();

    void waitUntilIdle(long handle);
}
