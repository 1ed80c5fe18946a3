/*
 * Creates an ImageTranscoder from encode options and a boolean flag supplied by the caller.
 */
package unnamed;

public interface ImageTranscoderFactory {
    ImageTranscoder createImageTranscoder(EncodeOptions encodeOptions, boolean enabled);
}
