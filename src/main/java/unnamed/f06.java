package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Writes values in the proto wire format to an output stream. */
public final class f06 {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;
    private final OutputStream output;

    public f06(OutputStream output) {
        this.output = output;
    }

    /** Writes one byte. */
    public void e(byte value) {
        try {
            this.output.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes an unsigned 32-bit varint with no tag. */
    public void r(int value) {
        t(value & 0xffffffffL);
    }

    private void t(long value) {
        while ((value & ~0x7fL) != 0) {
            e((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        e((byte) value);
    }

    private void tag(int fieldNumber, int wireType) {
        r(fieldNumber << 3 | wireType);
    }

    /** Writes a length-prefixed UTF-8 string with no tag. */
    public void o(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        r(bytes.length);
        for (byte b : bytes) {
            e(b);
        }
    }

    /** fixed64 field. */
    public void k(int fieldNumber, long value) {
        tag(fieldNumber, WIRETYPE_FIXED64);
        for (int shift = 0; shift < 64; shift += 8) {
            e((byte) (value >>> shift));
        }
    }

    /** fixed32 field. */
    public void i(int fieldNumber, int value) {
        tag(fieldNumber, WIRETYPE_FIXED32);
        for (int shift = 0; shift < 32; shift += 8) {
            e((byte) (value >>> shift));
        }
    }

    /** uint64 field. */
    public void s(int fieldNumber, long value) {
        tag(fieldNumber, WIRETYPE_VARINT);
        t(value);
    }

    /** int32 field: a negative value is written as ten bytes, sign-extended. */
    public void m(int fieldNumber, int value) {
        tag(fieldNumber, WIRETYPE_VARINT);
        t(value);
    }

    /** uint32 field. */
    public void q(int fieldNumber, int value) {
        tag(fieldNumber, WIRETYPE_VARINT);
        r(value);
    }

    /** bytes field. */
    public void g(int fieldNumber, ByteData value) {
        tag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        r(value.data.length);
        for (byte b : value.data) {
            e(b);
        }
    }
}
