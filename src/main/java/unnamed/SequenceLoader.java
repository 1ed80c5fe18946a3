/*
 * Drives one item at a time. start asks the factory for the current item's loader and passes this
 * object as its listener, and that loader calls back with its duration, its track count and each
 * track's format. getTrack hands out the shared cursor as sample input while the matching pending
 * list has room, and it records the audio format. setPlaceholder queues the single video frame
 * and, once the active track count reaches zero, posts a kind 25 task on a handler bound to the
 * constructing thread's looper. flush pads the audio with zeroed buffers sized from the duration,
 * the sample rate and the channel count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plays a sequence of items in a loop, one loader per item (DeferredTask kinds 23 and 25). It is the
 * listener of the current item's loader and the sample pipeline of its tracks: audio buffers and
 * queued frames, which the consumer takes from the lists.
 */
public final class SequenceLoader {
    /** The format of the placeholder video track. */
    public static final Format PLACEHOLDER_KEY = new Format(new FormatBuilder());
    /** The pipeline is full while this many audio buffers or frames wait for the consumer. */
    public static final int MAX_PENDING_SAMPLES = 16;
    /** Silence is fed in buffers of at most this many PCM frames. */
    public static final int SILENCE_BUFFER_FRAMES = 1024;

    public final ImmutableProfileList items;
    public final LoaderFactory loaderFactory;
    public final Object composition;
    public final List<Bitmap> queuedBitmaps = new ArrayList<>();
    public final List<ByteBuffer> audioBuffers = new ArrayList<>();
    public final List<Format> trackFormats = new ArrayList<>();
    public final Set<Integer> supportedTrackTypes = new HashSet<>();
    /**
     * One cursor is shared by every track, and getTrack returns it each time.
     */
    public final SequenceCursor cursor = new SequenceCursor(this);
    /**
     * Counts the tracks that have not yet ended: setPlaybackMode sets it and setPlaceholder counts
     * it down.
     */
    public final AtomicInteger activeTrackCount = new AtomicInteger();
    /**
     * Posted tasks run on the looper of the constructing thread; Looper.myLooper() returns null on
     * a thread that has no looper.
     */
    public final HandlerWrapper handler = new HandlerWrapper(Looper.myLooper());
    public boolean hasAudio;
    public boolean hasVideo;
    public Format audioFormat;
    public AudioSink currentLoader;
    /**
     * The index into items of the item being played; it starts at 0, and start reads it.
     */
    public int currentIndex;
    public int loopCount;
    /**
     * The current item's duration as reported through setStartPositionUs; flush fills this span
     * with silence.
     */
    public long currentDurationUs;
    public boolean started;
    public boolean released;
    public PlaybackError error;

    public SequenceLoader(ImmutableProfileList items, LoaderFactory loaderFactory, Object composition) {
        this.items = items;
        this.loaderFactory = loaderFactory;
        this.composition = composition;
    }

    /** Starts the loader of the current item. */
    public void start() {
        // Passes this object as the listener, so the new loader's callbacks arrive at the methods
        // below. Any previous currentLoader is simply replaced.
        currentLoader = loaderFactory.createLoader((SequenceItem) items.get(currentIndex), Looper.myLooper(), this, composition);
        currentLoader.start();
    }

    /** The loader reports the duration of its item. */
    public void setStartPositionUs(long durationUs) {
        currentDurationUs = durationUs;
    }

    /** The loader reports how many tracks it has. */
    public void setPlaybackMode(int trackCount) {
        activeTrackCount.set(trackCount);
    }

    /** The loader reports a track with its format and the sample kinds it can output. */
    public void setFormat(int outputSampleTypes, Format format) {
        // trackFormats grows by one entry for each track reported.
        trackFormats.add(format);
    }

    /** The sample input of a track's format, or null while the pipeline is full. */
    public SequenceCursor getTrack(Format format) {
        // The placeholder format marks the video track, whose frames wait in queuedBitmaps. Any
        // other format counts as audio, whose buffers wait in audioBuffers.
        List<?> pending = format == PLACEHOLDER_KEY ? queuedBitmaps : audioBuffers;
        // With 16 samples pending the caller gets null and has to ask again after the consumer
        // takes some; with 15 pending it still gets the cursor.
        if (pending.size() >= MAX_PENDING_SAMPLES) {
            return null;
        }
        if (format != PLACEHOLDER_KEY) {
            // Keeps the latest audio format so that flush knows the sample rate and channel count.
            audioFormat = format;
        }
        started = true;
        return cursor;
    }

    /** The video track's only frame; the track ends with it. */
    public void setPlaceholder(Bitmap bitmap) {
        queueBitmap(bitmap);
        // Only the call that brings the count to 0 posts the task. With two tracks, the first
        // decrement leaves 1 and only the second posts. Nothing is posted once the loader is
        // released.
        if (activeTrackCount.decrementAndGet() == 0 && !isEnded()) {
            handler.post(new DeferredTask(cursor, 25));
        }
    }

    public boolean isEnded() {
        return released;
    }

    public void queueBitmap(Bitmap bitmap) {
        queuedBitmaps.add(bitmap);
    }

    /** Ends the current item: its 16-bit PCM audio is silence until its duration is covered. */
    public void flush() {
        Format format = audioFormat;
        if (format == null) {
            // When no audio track has asked for input there is no format, so nothing is padded.
            return;
        }
        // The frame count is rounded up: 1,500,000 µs at 44,100 Hz gives 66,150 frames, and 10 µs
        // gives 0.441, which is rounded up to 1.
        long frames = (currentDurationUs * format.sampleRate + 999_999) / 1_000_000;
        while (frames > 0) {
            // 66,150 frames become 64 buffers of 1024 frames and one buffer of 614 frames.
            int count = (int) Math.min(frames, SILENCE_BUFFER_FRAMES);
            // Each frame takes two bytes per channel for 16-bit PCM, so 1024 stereo frames take
            // 4096 bytes. A newly allocated ByteBuffer is all zeros, which is silence.
            audioBuffers.add(ByteBuffer.allocate(count * format.channelCount * 2));
            frames -= count;
        }
    }

    public void onError(PlaybackError error) {
        // Only the latest error is kept, and recording it does not stop the sequence.
        this.error = error;
    }
}
