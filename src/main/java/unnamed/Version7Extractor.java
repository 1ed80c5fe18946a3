package unnamed;

/** The extractor of SdkCompat version 7; no format is known for it. */
public final class Version7Extractor extends EmptyExtractor {
}
