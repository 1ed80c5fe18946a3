/*
 * Deletes a named SharedPreferences file through Context.deleteSharedPreferences and passes back
 * that call's boolean result unchanged.
 */
package unnamed;

import android.content.Context;

public abstract class PreferencesDeleter {
    public static final boolean delete(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
