/*
 * Runtime exception whose message reports the Parcel's current position and size.
 */
package unnamed;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public ParcelException(String msg, Parcel p) {
        // The capacity counts the message, the 13 characters of " Parcel: pos=", the position
        // digits, the 6 characters of " size=" and the size digits. Example: "Bad" at pos 4 with
        // size 20 gives "Bad Parcel: pos=4 size=20".
        super(new StringBuilder(msg.length() + 13 + String.valueOf(p.dataPosition()).length() + 6 + String.valueOf(p.dataSize()).length()).append(msg).append(" Parcel: pos=").append(p.dataPosition()).append(" size=").append(p.dataSize()).toString());
    }
}
