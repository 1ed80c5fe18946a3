/*
 * Base for parcelables whose parcels carry no special objects such as file descriptors.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
