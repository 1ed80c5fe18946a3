/*
 * A Parcelable that holds a string list and a string value, written as a header-framed object
 * whose fields are tagged 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StringListParcelable> CREATOR = new StringListParcelableCreator();

    public final List stringList;

    public final String stringValue;

    /**
     * The constructor takes the string first, but in the parcel the list is field 1 and the string
     * is field 2.
     */
    public StringListParcelable(String str, ArrayList arrayList) {
        this.stringList = arrayList;
        this.stringValue = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The outer header is opened first and closed last, so that both fields fall inside its
        // length.
        int h = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        List list = this.stringList;
        // A null list writes no field 1 at all, so readers must treat that field as optional.
        if (list != null) {
            int h2 = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            ParcelWriter.endHeader(parcel, h2);
        }
        ParcelWriter.writeString(parcel, 2, this.stringValue);
        ParcelWriter.endHeader(parcel, h);
    }
}
