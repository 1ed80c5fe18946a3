/*
 * The numeric fields start at -1 until set; the mime type starts null.
 */
package unnamed;

/** Collects the fields of a Format. */
public final class FormatBuilder {
    public String sampleMimeType;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int pcmEncoding = -1;
}
