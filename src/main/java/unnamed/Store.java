/*
 * Holds the Context the store was made with, fixed for the store's life.
 */
package unnamed;

import android.content.Context;

/** The app's key-value store, one for the application. */
public final class Store {
    public final Context context;

    public Store(Context context) {
        this.context = context;
    }
}
