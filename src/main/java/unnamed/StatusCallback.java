/*
 * Abstract receiver for one Status value; subclasses decide how to react.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback {
    public abstract void onStatus(Status status);
}
