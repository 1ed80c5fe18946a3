/*
 * Rebuilds a StringListParcelable from a parcel by reading tagged fields until the end offset
 * given by the header. Field 1 fills the string list and field 2 the string, and any other field
 * is skipped. Fields may therefore arrive in any order, and unknown ones do no harm.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelableCreator implements Parcelable.Creator<StringListParcelable> {
    @Override
    public StringListParcelable createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        ArrayList<String> stringList = null;
        String stringValue = null;
        while (in.dataPosition() < end) {
            int fieldMeta = in.readInt();
            // The cast keeps only the low 16 bits of the field header, e.g. 0x00080002 gives field
            // 2.
            switch ((char) fieldMeta) {
                case 1:
                    stringList = ParcelReader.readStringList(in, fieldMeta);
                    break;
                case 2:
                    stringValue = ParcelReader.readString(in, fieldMeta);
                    break;
                default:
                    ParcelReader.skipUnknown(in, fieldMeta);
                    break;
            }
        }
        ParcelReader.checkEnd(in, end);
        // A field missing from the parcel stays null; if a field repeats, the last one read wins.
        return new StringListParcelable(stringValue, stringList);
    }

    @Override
    public StringListParcelable[] newArray(int size) {
        // Required by Parcelable.Creator; returns an array of nulls of the given size.
        return new StringListParcelable[size];
    }
}
