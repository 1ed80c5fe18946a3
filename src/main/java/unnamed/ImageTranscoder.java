package unnamed;

/** Re-encodes an image. */
public interface ImageTranscoder {
}
