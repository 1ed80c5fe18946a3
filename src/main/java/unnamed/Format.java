/*
 * A snapshot of a FormatBuilder's fields taken at construction; later changes to the builder don't
 * affect a Format already made.
 */
package unnamed;

/** The format of a track's samples. */
public final class Format {
    public final String sampleMimeType;
    public final int sampleRate;
    public final int channelCount;
    public final int pcmEncoding;

    public Format(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.pcmEncoding = builder.pcmEncoding;
    }
}
