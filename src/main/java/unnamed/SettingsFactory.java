/*
 * A single-method factory that builds an object from a Context; Settings holds one for the image
 * plugin.
 */
package unnamed;

import android.content.Context;

public interface SettingsFactory {
    Object create(Context context);
}
