/*
 * Holds the context and value source a service is built from, as public final fields set once,
 * with no behaviour of its own.
 */
package unnamed;

import android.content.Context;

/** A service built from a context and a source of its dependency. */
public final class ContextualService {
    public final Context context;
    public final ValueSource source;

    public ContextualService(Context context, ValueSource source) {
        this.context = context;
        this.source = source;
    }
}
