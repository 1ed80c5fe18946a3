/*
 * Drives audio playback by queueing tasks on the inherited executor rather than working on the
 * caller's thread. The PlayerDelegate created by setSource is needed before flush, getQueueSize or
 * release. play also needs setSink and setFormat first. A later setSource replaces the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;

public final class PlaybackController extends MediaBase
{
    public final EglContextProvider provider;
    public PlayerDelegate worker;
    public AudioSink sink;
    public AudioFormat format;

    public PlaybackController(EglContextProvider provider, PlayerListener listener)
    {
        super(listener);
        this.provider = provider;
    }

    @Override
    public void setSource(MediaSource source)
    {
        worker = new PlayerDelegate(provider, source, executor);
    }

    @Override
    public void setSink(AudioSink sink)
    {
        this.sink = sink;
    }

    @Override
    public void setFormat(AudioFormat format, boolean normalized)
    {
        this.format = format;
    }

    @Override
    public void play(int seconds, long offset)
    {
        AudioFormat format = this.format;
        Objects.requireNonNull(format);
        // Throws NullPointerException before anything is scheduled if setFormat or setSink has not
        // been called.
        Objects.requireNonNull(sink);
        executor.schedule(new PlaybackTask(this, seconds, format, offset), true);
    }

    @Override
    public void start()
    {
        executor.schedule(new QueueTask(this, 1), true);
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void flush()
    {
        PlayerDelegate worker = this.worker;
        Objects.requireNonNull(worker);
        // The flush task targets the delegate itself, while start's task targets this controller.
        executor.schedule(new QueueTask(worker, 2), true);
    }

    @Override
    public void prepare(SessionRequest request)
    {
        executor.schedule(new SessionTask(5, this, request), true);
    }

    @Override
    public int getQueueSize()
    {
        PlayerDelegate worker = this.worker;
        int size;
        // Reads the queue size while holding the delegate's monitor; a null worker fails here with
        // NullPointerException.
        synchronized(worker) {
            size = ((ArrayDeque) worker.queue).size();
        }
        return size;
    }

    @Override
    public synchronized void release()
    {
        // The delegate is released before the base class, all under this object's lock.
        worker.release();
        super.release();
    }
}
