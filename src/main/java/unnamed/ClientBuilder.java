/*
 * Given a spec, a Looper, callbacks and options, implementations return a new ApiClient.
 */
package unnamed;

import android.os.Looper;

public interface ClientBuilder {
    ApiClient createSession(Spec timeline, Looper looper, ClientCallbacks callbacks, ApiOptions options);
}
