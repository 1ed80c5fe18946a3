package unnamed;

/** The extractor of SdkCompat version 7; the first commit names no format for it. */
public final class CompatA extends CompatDefault {
}
