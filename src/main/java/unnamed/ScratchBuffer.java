/*
 * A byte array with a read position. reset reuses the array when it already holds size bytes, and
 * readUnsignedInt reads four bytes at a time from the position.
 */
package unnamed;

/** A byte array read from the front, big-endian. */
public final class ScratchBuffer {
    public byte[] data;
    public int position;

    public ScratchBuffer(int size) {
        this.data = new byte[size];
    }

    /** Starts reading again from the front, with room for size bytes. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
    }

    /**
     * Each byte is masked with 0xFF before it is shifted in, so a negative byte adds no sign bits.
     * Bytes 0x00 0x00 0x01 0x02 give 258, and position moves on by 4.
     */
    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }
}
