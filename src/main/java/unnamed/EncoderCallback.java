/*
 * Asynchronous MediaCodec callback: input buffers are left alone, each output buffer is released
 * as soon as it arrives, and codec errors are forwarded.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

/** Codec callbacks of an AudioEncoderThread: errors reach the thread. */
public final class EncoderCallback extends MediaCodec.Callback {
    public final AudioEncoderThread encoder;

    public EncoderCallback(AudioEncoderThread encoder) {
        this.encoder = encoder;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        // render is false, so the encoded data is dropped and the buffer goes back to the codec,
        // which keeps output buffers from running out.
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        encoder.onError(e);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }
}
