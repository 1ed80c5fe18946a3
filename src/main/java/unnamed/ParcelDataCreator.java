package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator<ParcelItem> {
    @Override
    public ParcelItem createFromParcel(Parcel in) {
        int size = ParcelReader.readHeader(in);
        long id = 0;
        int foreignPk = 0;
        int reserved = 0;
        int otherPk = 0;
        int flags = 0;
        while (in.dataPosition() < size) {
            int fieldMeta = in.readInt();
            switch ((char) fieldMeta) {
                case '\u0001':
                    flags = ParcelReader.readInt(in, fieldMeta);
                    break;
                case 2:
                    reserved = ParcelReader.readInt(in, fieldMeta);
                    break;
                case 3:
                    otherPk = ParcelReader.readInt(in, fieldMeta);
                    break;
                case 4:
                    foreignPk = ParcelReader.readInt(in, fieldMeta);
                    break;
                case 5:
                    id = ParcelReader.readLong(in, fieldMeta);
                    break;
                default:
                    ParcelReader.skipUnknown(in, fieldMeta);
                    break;
            }
        }
        ParcelReader.checkEnd(in, size);
        return new ParcelItem(flags, reserved, otherPk, id, foreignPk);
    }

    @Override
    public ParcelItem[] newArray(int size) {
        return new ParcelItem[size];
    }
}
