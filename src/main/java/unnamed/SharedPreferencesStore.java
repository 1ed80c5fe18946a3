/*
 * Opens the named preferences file once, in MODE_PRIVATE, so only the calling app can read it, and
 * keeps the handle for later reads and writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A store kept in the named shared preferences file.
 */
public final class SharedPreferencesStore {
    public final SharedPreferences preferences;

    public SharedPreferencesStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
