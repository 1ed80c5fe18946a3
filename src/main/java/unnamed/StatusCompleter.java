/*
 * Turns a Status into exactly one callback call: the value when the status reports success,
 * otherwise a failure.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusCompleter {
    public static void complete(Status status, Object value, StatusHelperCallback callback) {
        if (status.isSuccess()) {
            callback.setResult(value);
        } else {
            // The status travels inside the ApiException, so the receiver can read it from the
            // failure.
            callback.setFailure(new ApiException(status));
        }
    }
}
