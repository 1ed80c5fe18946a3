/*
 * Keeps the mime type from the latest track call and appends each sample's time and bytes to two
 * lists, so both lists grow together and index i in one matches index i in the other.
 */
package unnamed;

import java.util.ArrayList;

/** Receives the track and the samples an extractor reads. */
public class ExtractorOutput {
    public String sampleMimeType;
    public final ArrayList samples = new ArrayList();
    public final ArrayList sampleTimesUs = new ArrayList();

    public void track(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    public void sample(long timeUs, byte[] data) {
        this.sampleTimesUs.add(timeUs);
        this.samples.add(data);
    }
}
