/*
 * Decodes blocks that open with an object header and are followed by tagged fields. readHeader
 * checks the block's header and returns the position where the block ends. Each field reader takes
 * the field header int that the caller has already read, and skipUnknown passes over a field by
 * its size. checkEnd then confirms that the position landed exactly on that end.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Reads parcels made by ParcelWriter: a block header (id, size), then field headers with their
 * values. A field header holds the id in its low 16 bits and the size in its high 16 bits, or
 * 0xFFFF there and the size in the next int.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 20293;

    public static int readHeader(Parcel in) {
        int header = in.readInt();
        // Only the low 16 bits are compared, because the high half of the header holds the size or
        // the long-form marker.
        if ((char) header != OBJECT_HEADER) {
            throw new ParcelException("Expected object header, got 0x" + Integer.toHexString(header) + ".", in);
        }
        int size = readSize(in, header);
        int start = in.dataPosition();
        // end < start catches an int overflow from a huge size, and end > dataSize catches a size
        // that runs past the parcel.
        int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new ParcelException("Invalid size: start=" + start + " end=" + end + ".", in);
        }
        return end;
    }

    public static int readSize(Parcel in, int fieldMeta) {
        // Example: 0x00040002 gives size 4, while 0xFFFF0002 makes the size the next int, which
        // this call consumes from the parcel.
        return (fieldMeta & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : fieldMeta >>> 16;
    }

    public static int readInt(Parcel in, int fieldMeta) {
        checkSize(in, fieldMeta, 4);
        return in.readInt();
    }

    public static long readLong(Parcel in, int fieldMeta) {
        checkSize(in, fieldMeta, 8);
        return in.readLong();
    }

    public static String readString(Parcel in, int fieldMeta) {
        int size = readSize(in, fieldMeta);
        int start = in.dataPosition();
        String value = in.readString();
        // The position jumps to start + size instead of staying where readString stopped, so
        // padding or extra bytes inside the field are passed over.
        in.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel in, int fieldMeta) {
        int size = readSize(in, fieldMeta);
        int start = in.dataPosition();
        ArrayList<String> value = in.createStringArrayList();
        in.setDataPosition(start + size);
        return value;
    }

    public static void skipUnknown(Parcel in, int fieldMeta) {
        int size = readSize(in, fieldMeta);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void checkEnd(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new ParcelException("Read past the block end " + end + ".", in);
        }
    }

    /**
     * The size is read here as a side effect, so a long-form header moves past its extra size int
     * before the value itself is read.
     */
    private static void checkSize(Parcel in, int fieldMeta, int expected) {
        int size = readSize(in, fieldMeta);
        if (size != expected) {
            throw new ParcelException("Field " + (char) fieldMeta + " has size " + size + ", expected " + expected + ".", in);
        }
    }
}
