/*
 * A named HandlerThread that keeps the encoder's inputs in final fields and its codec, track and
 * byte rate in mutable ones, which start null or zero; onError stores a failure instead of
 * throwing it.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;

/** Encodes audio on its own thread; DeferredTask kind 12 sets up its codec and muxer track. */
public final class AudioEncoderThread extends HandlerThread {
    public final MediaFormat format;
    public final String codecName;
    public final Muxer muxer;
    public final EncoderSettings settings;
    public float bytesPerMicrosecond;
    public MediaCodec codec;
    public MuxerTrack track;
    public Exception error;

    public AudioEncoderThread(MediaFormat format, String codecName, Muxer muxer, EncoderSettings settings) {
        // The name "audio-encoder" labels this thread in thread dumps.
        super("audio-encoder");
        this.format = format;
        this.codecName = codecName;
        this.muxer = muxer;
        this.settings = settings;
    }

    /**
     * Keeps only the latest error; a later call overwrites an earlier one, and nothing here
     * rethrows it.
     */
    public void onError(Exception e) {
        error = e;
    }
}
