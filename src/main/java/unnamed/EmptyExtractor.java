/*
 * sniff always answers false, so a caller trying extractors in turn passes this one by. read
 * returns -1 without touching the input or the position holder.
 */
package unnamed;

/**
 * The extractor SdkCompat gives by default. No format is known for it, so it
 * recognises no input and reads nothing.
 */
public class EmptyExtractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput extractorInput) {
        return false;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
