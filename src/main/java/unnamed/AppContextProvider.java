/*
 * Holds the context it is given, unchanged, in a public final field.
 */
package unnamed;

import android.content.Context;

/**
 * Gives the SDK the application context.
 */
public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
