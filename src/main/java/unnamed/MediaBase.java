/*
 * Base for a frame input whose commands are queued on a TaskScheduler backed by a Handler on the
 * thread that built it. Subclasses supply the source, sink, format and queue calls, and release
 * cancels all that is still queued on that handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** An input of frames, whose commands run in order on the executor of the creating thread. */
public abstract class MediaBase {
    public final PlayerListener listener;
    public final TaskScheduler executor;

    public MediaBase(PlayerListener listener) {
        this.listener = listener;
        // Looper.myLooper() is null on a thread without a looper, so this must be constructed on a
        // looper thread such as the main thread.
        this.executor = new TaskScheduler(new Handler(Looper.myLooper()));
    }

    public abstract void setSource(MediaSource source);

    public abstract void setSink(AudioSink sink);

    public abstract void setFormat(AudioFormat format, boolean normalized);

    /** Queues the frame in a texture at a time in microseconds. */
    public abstract void play(int seconds, long offset);

    /** The shader program can take one more frame. */
    public abstract void start();

    public abstract void pause();

    public abstract void flush();

    /** The shader program is done with a frame. */
    public abstract void prepare(SessionRequest request);

    public abstract int getQueueSize();

    /** Drops the commands not run yet. */
    public void release() {
        // A null token removes every pending callback and message on this handler.
        executor.handler.removeCallbacksAndMessages(null);
    }
}
