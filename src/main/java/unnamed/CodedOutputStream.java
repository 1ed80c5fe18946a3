/*
 * Encodes protobuf wire-format fields straight to an OutputStream, one write call per byte. Each
 * field writes a tag, which is the field number shifted left three bits with the wire type in the
 * low bits, and then its payload. Varints go out seven bits per byte, low group first, with the
 * high bit set on every byte but the last; fixed fields go out little-endian. I/O errors are
 * rethrown as UncheckedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Writes values in the proto wire format to an output stream. */
public final class CodedOutputStream {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;
    private final OutputStream output;

    public CodedOutputStream(OutputStream output) {
        this.output = output;
    }

    /** Writes one byte. */
    public void writeRawByte(byte value) {
        try {
            this.output.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes an unsigned 32-bit varint with no tag. */
    public void writeUInt32NoTag(int value) {
        // Masking to an unsigned long stops a negative int from being sign-extended, so -1 takes
        // five bytes rather than ten.
        writeUInt64NoTag(value & 0xffffffffL);
    }

    private void writeUInt64NoTag(long value) {
        // E.g. 300: the first byte is 0x2C | 0x80 = 0xAC, then 300 >>> 7 = 2 is written as 0x02.
        while ((value & ~0x7fL) != 0) {
            writeRawByte((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    private void tag(int fieldNumber, int wireType) {
        // E.g. field 1 with wire type 2 gives the tag 0x0A.
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    /** Writes a length-prefixed UTF-8 string with no tag. */
    public void writeStringNoTag(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The prefix counts UTF-8 bytes, not chars, so "é" has length 2.
        writeUInt32NoTag(bytes.length);
        for (byte b : bytes) {
            writeRawByte(b);
        }
    }

    /** fixed64 field. */
    public void writeFixed64(int fieldNumber, long value) {
        tag(fieldNumber, WIRETYPE_FIXED64);
        // Lowest byte first, so 0x0102 is written as 0x02, 0x01 and then six zero bytes.
        for (int shift = 0; shift < 64; shift += 8) {
            writeRawByte((byte) (value >>> shift));
        }
    }

    /** fixed32 field. */
    public void writeFixed32(int fieldNumber, int value) {
        tag(fieldNumber, WIRETYPE_FIXED32);
        for (int shift = 0; shift < 32; shift += 8) {
            writeRawByte((byte) (value >>> shift));
        }
    }

    /** uint64 field. */
    public void writeUInt64(int fieldNumber, long value) {
        tag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    /** int32 field: a negative value is written as ten bytes, sign-extended. */
    public void writeInt32(int fieldNumber, int value) {
        tag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    /** uint32 field. */
    public void writeUInt32(int fieldNumber, int value) {
        tag(fieldNumber, WIRETYPE_VARINT);
        writeUInt32NoTag(value);
    }

    /** bytes field. */
    public void writeBytes(int fieldNumber, ByteData value) {
        tag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt32NoTag(value.data.length);
        for (byte b : value.data) {
            writeRawByte(b);
        }
    }
}
