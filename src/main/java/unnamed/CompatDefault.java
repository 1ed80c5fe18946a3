package unnamed;

/**
 * The extractor SdkCompat gives by default. The first commit names no format for it, so it
 * recognises no input and reads nothing.
 */
public class CompatDefault implements CompatItem {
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
