/*
 * Shared base for the contacts channel handlers, holding the context and executor for subclasses.
 * sendSuccess and sendError post each reply through a Handler on the main looper, so they can be
 * called from any thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

/**
 * Base of the contacts method handlers: holds the context and the executor the work runs on, and
 * replies on the main thread, where Flutter takes channel replies.
 */
public abstract class ContactsPluginBase implements MethodChannel.MethodCallHandler {
    public final Context context;
    public final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ContactsPluginBase(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public final void sendSuccess(MethodChannel.Result result, Object value) {
        mainHandler.post(() -> result.success(value));
    }

    public final void sendError(String message, String code, Object details, MethodChannel.Result result) {
        // The parameters come in a different order from result.error: message first, then code.
        mainHandler.post(() -> result.error(code, message, details));
    }

    /** The error code a SecurityException (a missing contacts permission) is reported with. */
    public String permissionErrorCode() {
        // Not final, so a subclass can report permission failures under its own code.
        return "permission_denied";
    }
}
