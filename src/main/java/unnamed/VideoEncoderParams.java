/*
 * Immutable, untyped holder of the three encoder inputs. The fields are final and set as given, so
 * a value of any type, or null, passes unchecked.
 */
package unnamed;

/** What a replay video encoder is configured from: the muxer config, the options and the codec. */
public final class VideoEncoderParams {
    public final Object encoderConfig;
    public final Object options;
    public final Object codec;

    public VideoEncoderParams(Object encoderConfig, Object options, Object codec) {
        this.encoderConfig = encoderConfig;
        this.options = options;
        this.codec = codec;
    }
}
