/*
 * Accumulates one NAL unit at a time in a growable array that begins with the three-byte start
 * code, so data[0..size) holds that code followed by the appended bytes. Appends are ignored until
 * startNalUnit is called.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {

    /** The start code prefixing NAL units. */
    public static final byte[] START_CODE = {0, 0, 1};

    public int size;
    public byte[] data;

    public boolean isFilling;
    public int nalUnitType;

    public NalUnitBuffer(int nalUnitType, int initialCapacity) {
        this.nalUnitType = nalUnitType;
        this.data = new byte[START_CODE.length + initialCapacity];
        System.arraycopy(START_CODE, 0, data, 0, START_CODE.length);
    }

    /** Starts a new unit after the start code; appended bytes go into it. */
    public void startNalUnit() {
        isFilling = true;
        size = START_CODE.length;
    }

    public void appendData(int offset, byte[] source, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        byte[] buffer = this.data;
        int newLimit = size + readLength;
        // Grows to twice the needed length: for example, size 3 plus 10 new bytes on an 8-byte
        // array gives a new length of 26, so later appends rarely copy again.
        if (buffer.length < newLimit) {
            buffer = Arrays.copyOf(buffer, newLimit * 2);
            this.data = buffer;
        }
        System.arraycopy(source, offset, buffer, size, readLength);

        size += readLength;
    }
}
