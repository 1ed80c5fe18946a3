/*
 * The handler is bound to the main looper at construction, so any thread may post to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** What the audio plugin's tasks share: the handler of the main thread, where replies go. */
public final class AudioPluginContext {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
