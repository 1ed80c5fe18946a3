/*
 * Parcelable record of width, height, depth, a timestamp and flags, written in a field-tagged
 * layout. Each value is preceded by a header carrying its field id, 2 to 6, and its byte size, and
 * CREATOR reads the record back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizeParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<SizeParcelable> CREATOR = new SizeCreator();
    public int width;
    public int height;
    public int depth;
    public long timestamp;
    public int flags;

    public SizeParcelable(int width, int height, int depth, long timestamp, int flags) {
        super();
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns a position that endHeader needs to finish the object header, so
        // every field write must sit between them.
        int size = ParcelWriter.beginHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.width);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.height);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.depth);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.timestamp);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.flags);
        ParcelWriter.endHeader(dest, size);
    }

    public SizeParcelable() {
    }
}
