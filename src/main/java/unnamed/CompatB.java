package unnamed;

/** The extractor of SdkCompat version 8; the first commit names no format for it. */
public final class CompatB extends CompatDefault {
}
