package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {

    /** The start code prefixing NAL units. */
    public static final byte[] START_CODE = {0, 0, 1};

    public int size;
    public byte[] data;

    public boolean isFilling;
    public int nalUnitType;

    public void appendData(int offset, byte[] source, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        byte[] buffer = this.data;
        int newLimit = size + readLength;
        if (buffer.length < newLimit) {
            buffer = Arrays.copyOf(buffer, newLimit * 2);
            this.data = buffer;
        }
        System.arraycopy(source, offset, buffer, size, readLength);

        size += readLength;
    }
}
