/*
 * Rebuilds parcelables from a Parcel, picking the type by kind. Only kind 7 is handled, and any
 * other kind throws in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator class for several parcelables, chosen by kind. Kind 7 is ParcelableLabel.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 7:
                // The string is read before the int; this must match the order in which the label
                // was written.
                String text = in.readString();
                return new ParcelableLabel(text, in.readInt());
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 7:
                // Gives a typed array of the requested length; size 3 gives three null slots.
                return new ParcelableLabel[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }
}
