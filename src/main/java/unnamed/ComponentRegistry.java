/*
 * Holds the context and logger it was built with in final fields, as given.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the SDK components known for the application context.
 */
public final class ComponentRegistry {
    public final Context context;
    public final Logger logger;

    public ComponentRegistry(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }
}
