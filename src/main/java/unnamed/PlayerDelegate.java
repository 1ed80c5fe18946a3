/*
 * Buffers frames in a queue and passes them to the source only while capacity, raised by onReady,
 * is above zero; every entry point is synchronized on the delegate. The first frame fed sets up
 * the EGL display, context and surface, and that display is kept for later frames. The
 * notification constructor leaves provider, source and executor null, so frames may only be queued
 * on a delegate built with the first constructor.
 */
package unnamed;

import android.app.Notification;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Holds the frames queued for the shader program and hands them on while it can take them. For a
 * player notification, it holds the builder that styles apply themselves to.
 */
public final class PlayerDelegate {
    public final Object builder;
    public final EglContextProvider provider;
    public final MediaSource source;
    public final TaskScheduler executor;
    public final Queue<SessionRequest> queue = new ArrayDeque<>();
    /**
     * Counts the frames the source can still take; each onReady adds one and each frame fed uses
     * one.
     */
    public int capacity;
    public EGLDisplay display;

    public PlayerDelegate(EglContextProvider provider, MediaSource source, TaskScheduler executor) {
        this.builder = null;
        this.provider = provider;
        this.source = source;
        this.executor = executor;
    }

    public PlayerDelegate(Notification.Builder builder) {
        this.builder = builder;
        this.provider = null;
        this.source = null;
        this.executor = null;
    }

    public synchronized void queueFrame(SessionRequest frame) {
        queue.add(frame);
        feed();
    }

    public synchronized void onReady() {
        capacity++;
        feed();
    }

    public synchronized void flush() {
        queue.clear();
    }

    /** Drops the queued frames. The shared GL context is the graph's to destroy (DeferredTask kind 14). */
    public synchronized void release() {
        flush();
    }

    // The shader program runs with the shared context current on a surface of it.
    private void feed() {
        // Example: with capacity 0 and two queued frames, no frame is fed; one onReady then feeds
        // one frame and leaves one queued.
        while (capacity > 0 && !queue.isEmpty()) {
            if (display == null) {
                display = EglUtils.defaultDisplay();
                EGLContext context = provider.getOrCreateContext(display, EglUtils.OPENGL_ES2_BIT, EglUtils.CONTEXT_ATTRIBUTES_ES2);
                provider.getCurrentSurface(context, display);
            }
            capacity--;
            source.queueInputFrame(queue.remove());
        }
    }
}
