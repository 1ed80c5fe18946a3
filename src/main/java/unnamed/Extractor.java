/*
 * Declares the calls an extractor takes: sniff tests an input, init hands over an output, read is
 * repeated while it returns 0, seek restarts, release ends.
 */
package unnamed;

/** An extractor: recognises a container format and reads its samples into an output. */
public interface Extractor {
    /** Whether the input starts with this extractor's format. */
    boolean sniff(ExtractorInput extractorInput);

    /**
     * Gives the extractor the output that receives its track and samples.
     */
    void init(ExtractorOutput extractorOutput);

    /** Reads some of the input; returns 0 to be called again, -1 at the end of the input. */
    int read(ExtractorInput extractorInput, PositionHolder positionHolder);

    /** Starts over from the byte position and time. */
    void seek(long position, long timeUs);

    void release();
}
