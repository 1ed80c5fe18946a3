package unnamed;

/** The extractor of SdkCompat version 8; no format is known for it. */
public final class Version8Extractor extends EmptyExtractor {
}
