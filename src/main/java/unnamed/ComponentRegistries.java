/*
 * A shared factory with no state: each create builds a new registry, so callers that want a single
 * registry must keep the result.
 */
package unnamed;

import android.content.Context;

/**
 * Creates the component registry of an application context.
 */
public final class ComponentRegistries {
    public static final ComponentRegistries INSTANCE = new ComponentRegistries();

    public final ComponentRegistry create(Context context, Logger logger) {
        return new ComponentRegistry(context, logger);
    }
}
