/*
 * Writes field headers in the layout that ParcelReader decodes. writeString brackets a string with
 * beginHeader and endHeader, so its size is measured after it has been written.
 */
package unnamed;

import android.os.Parcel;

/**
 * Writes the headers that ParcelReader reads. beginHeader opens a block of unknown size and
 * returns its start; endHeader fills in the size once the block is written.
 */
public final class ParcelWriter {
    public static void writeHeader(Parcel dest, int id, int size) {
        // A size of 0xFFFF or more cannot use the short form, since 0xFFFF in the high half marks
        // the long form. The id must fit in 16 bits, or it spills into the size half.
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }

    public static int beginHeader(Parcel dest, int id) {
        // Passing 0xFFFF forces the long form, which reserves a size int just before the returned
        // position for endHeader to patch.
        writeHeader(dest, id, 0xFFFF);
        return dest.dataPosition();
    }

    public static void endHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        // Example: start 100 and end 140 write 40 at position 96, and the position then returns to
        // 140.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeString(Parcel dest, int id, String value) {
        // A null string writes no field at all, so a reader finds the field absent.
        if (value == null) {
            return;
        }
        int start = beginHeader(dest, id);
        dest.writeString(value);
        endHeader(dest, start);
    }
}
