/*
 * Stores the context, timeline spec, callbacks, config and listener of one API session as given;
 * ApiClient declares no methods, so there is nothing more to implement.
 */
package unnamed;

import android.content.Context;

public final class ApiClientImpl implements ApiClient {
    public final Context context;
    public final Spec timeline;
    public final ClientCallbacks callbacks;
    public final ClientConfig config;
    public final Object listener;

    public ApiClientImpl(Context context, Spec timeline, ClientCallbacks callbacks, ClientConfig config, Object listener) {
        this.context = context;
        this.timeline = timeline;
        this.callbacks = callbacks;
        this.config = config;
        this.listener = listener;
    }
}
