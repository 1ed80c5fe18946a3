/*
 * Carries only static state: a lock object, a volatile instance slot and a watcher class, the last
 * two starting null.
 */
package unnamed;

import android.text.Editable;

/** The one editable factory shared by every emoji-aware EditText. */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class<?> changeWatcherClass;
}
