/*
 * Holds a Boolean value and a StatusHelperCallback so that, when a Status arrives,
 * StatusCompleter.complete receives the status together with both stored values.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class BooleanStatusCallback extends StatusCallback {
    public final Object value;
    public final StatusHelperCallback callback;

    public BooleanStatusCallback(Boolean value, StatusHelperCallback callback) {
        super();
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onStatus(Status status) {
        StatusCompleter.complete(status, this.value, this.callback);
    }
}
