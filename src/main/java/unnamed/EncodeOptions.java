package unnamed;

/** How an image is encoded. */
public final class EncodeOptions {
}
