/*
 * Extractor that recognizes its input by two four-byte signatures and hands seeking, reading and
 * output setup to a single-sample reader.
 */
package unnamed;

public final class RiffImageExtractor implements Extractor {
    public final ScratchBuffer scratch = new ScratchBuffer(4);
    public final SingleSampleReader sampleReader = new SingleSampleReader(-1, -1, "");

    @Override
    public final void seek(long position, long timeUs) {
        this.sampleReader.seek(position, timeUs);
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        return this.sampleReader.read(extractorInput, positionHolder);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        ScratchBuffer scratchBuffer = this.scratch;
        // The scratch buffer is reused, and resetting it to 4 before each read prepares it to hold
        // one unsigned int.
        scratchBuffer.reset(4);
        byte[] data = scratchBuffer.data;
        DataReader dataReader = (DataReader) extractorInput;
        dataReader.readFully(data, 0, 4, false);
        // "RIFF"
        if (scratchBuffer.readUnsignedInt() == 1380533830L) {
            // The four bytes between the two signatures are skipped without checking, so sniffing
            // consumes twelve bytes in all.
            dataReader.skipFully(4, false);
            scratchBuffer.reset(4);
            dataReader.readFully(scratchBuffer.data, 0, 4, false);
            // "WEBP"
            if (scratchBuffer.readUnsignedInt() == 1464156752L) {
                return true;
            }
        }
        // A mismatch at either signature rejects the input.
        return false;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.sampleReader.init(extractorOutput);
    }

    /**
     * Holds nothing of its own to free.
     */
    @Override
    public final void release() {
    }
}
