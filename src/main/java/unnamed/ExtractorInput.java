package unnamed;

/** The bytes an extractor reads. */
public interface ExtractorInput {
    /** Reads up to length bytes; returns the number read, or -1 at the end of the input. */
    int read(byte[] target, int offset, int length);
}
