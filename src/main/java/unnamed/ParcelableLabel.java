/*
 * Carries a text and a count across a Parcel, writing the text first and the count second.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabel implements Parcelable
{
    /**
     * Unmarshalling goes through the shared IndexedCreator at index 7, which has to read the
     * string before the int to match writeToParcel.
     */
    public static final Creator<ParcelableLabel> CREATOR = new IndexedCreator(7);

    public int count;
    public String text;

    public ParcelableLabel(String text, int count)
    {
        this.text = text;
        this.count = count;
    }

    public ParcelableLabel()
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(this.text);
        parcel.writeInt(this.count);
    }
}
