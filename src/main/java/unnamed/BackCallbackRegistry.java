/*
 * Registers and unregisters an Android back-navigation callback that wraps a BackHandler, taking
 * the dispatcher as an untyped object and converting it through ErrorReporter.toDispatcher.
 * getDispatcher supplies the dispatcher from an Activity. registerCallback returns the callback,
 * which must be kept and passed to unregisterCallback along with the same dispatcher to remove it.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackRegistry {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcherRaw, BackHandler handler) {
        // A null handler fails here, before any callback is built or registered.
        Objects.requireNonNull(handler);
        BackCallbackAdapter callback = new BackCallbackAdapter(handler, 0);
        OnBackInvokedDispatcher dispatcher = ErrorReporter.toDispatcher(dispatcherRaw);
        // This callback runs ahead of default-priority ones.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
        return callback;
    }

    public static void unregisterCallback(Object dispatcherRaw, Object callbackRaw) {
        OnBackInvokedCallback callback = SdkCompat.asBackCallback(callbackRaw);
        OnBackInvokedDispatcher dispatcher = ErrorReporter.toDispatcher(dispatcherRaw);
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
