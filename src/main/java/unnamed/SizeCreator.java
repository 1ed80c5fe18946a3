/*
 * Reads a header that gives the end position, then reads fields until the parcel position reaches
 * that end. It dispatches on each field's id and passes unknown ids to skipUnknown, so fields may
 * come in any order and fields that are never read keep their default of 0. checkEnd runs last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads SizeParcelable's fields back under the ids 2 to 6 that its writeToParcel uses.
 */
public final class SizeCreator implements Parcelable.Creator<SizeParcelable> {
    @Override
    public SizeParcelable createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        SizeParcelable result = new SizeParcelable();
        while (in.dataPosition() < end) {
            int fieldMeta = in.readInt();
            // Casting to char keeps the low 16 bits as the field id, and the full header is still
            // passed to each read call.
            switch ((char) fieldMeta) {
                case 2:
                    result.width = ParcelReader.readInt(in, fieldMeta);
                    break;
                case 3:
                    result.height = ParcelReader.readInt(in, fieldMeta);
                    break;
                case 4:
                    result.depth = ParcelReader.readInt(in, fieldMeta);
                    break;
                case 5:
                    result.timestamp = ParcelReader.readLong(in, fieldMeta);
                    break;
                case 6:
                    result.flags = ParcelReader.readInt(in, fieldMeta);
                    break;
                default:
                    ParcelReader.skipUnknown(in, fieldMeta);
                    break;
            }
        }
        ParcelReader.checkEnd(in, end);
        return result;
    }

    @Override
    public SizeParcelable[] newArray(int size) {
        // Used to build arrays of the parcelable type; every element starts as null.
        return new SizeParcelable[size];
    }
}
