/*
 * Holds one mutable context field, which stays null until it is assigned.
 */
package unnamed;

import android.content.Context;

/** The plugin that owns the players; its context is set once it is attached. */
public final class PlayerOwner {
    public Context context;
}
