/*
 * After init declares one track, read pulls the input in chunks into memory and returns 0 while
 * data keeps arriving. At end of input it emits every byte as one sample at time 0 and returns -1
 * from then on. seek clears the buffer and decides whether reading starts again.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** Reads a whole input as one sample at time 0, as for a still image. */
public final class SingleSampleReader {
    public final int fileSignature;
    public final int fileSignatureLength;
    public final String sampleMimeType;
    public ExtractorOutput output;
    /**
     * Grows to the size of the whole input, because nothing is emitted until the input ends.
     */
    public ByteArrayOutputStream sampleData = new ByteArrayOutputStream();
    public boolean ended;

    public SingleSampleReader(int fileSignature, int fileSignatureLength, String sampleMimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.sampleMimeType = sampleMimeType;
    }

    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        extractorOutput.track(sampleMimeType);
    }

    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        if (ended) {
            return -1;
        }
        // Each call allocates a new 4096-byte chunk. If every read fills the chunk, a 10,000-byte
        // input takes three calls returning 0 (4096, 4096 and 1808 bytes) and a fourth that emits
        // the sample.
        byte[] chunk = new byte[4096];
        int count = extractorInput.read(chunk, 0, chunk.length);
        if (count != -1) {
            sampleData.write(chunk, 0, count);
            return 0;
        }
        // init must have run first, since output is set only there.
        output.sample(0, sampleData.toByteArray());
        ended = true;
        return -1;
    }

    /** The one sample starts at byte 0: a seek there reads it again, a seek past it ends. */
    public void seek(long position, long timeUs) {
        sampleData.reset();
        ended = position != 0;
    }
}
