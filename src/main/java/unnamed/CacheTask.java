/*
 * Runs one of two plugin operations as a no-argument function, picked by the mode fixed at
 * construction. Mode 0 clears the image loader's disk cache, trims its memory and replies 1
 * through the stored result. Any other mode builds a value with the plugin's settings factory and
 * passes it to the plugin's deliver method. A failure there becomes an error reply that carries
 * the method name, the exception message, the full stack trace and the call's arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import io.flutter.plugin.common.MethodCall;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheTask implements Function0 {
    public final int mode;

    public CacheTask(Registry plugin, Result result, int mode) {
        this.mode = mode;
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ComponentHolder componentHolder = plugin.componentHolder;
                Context context = componentHolder.context;
                Glide componentGlide = Glide.get(context);
                // The disk cache may only be cleared off the main thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    componentGlide.clearDiskCache();
                    componentHolder.glide().trimMemory(context);
                    result.success(1);
                } else {
                    ErrorReporter.logError("You must call this method on a background thread");
                    // On the main thread nothing is cleared and no reply is sent through the
                    // result, and null is returned instead of Unit.
                    unit = null;
                }

                return unit;
            }

            default:
                try {
                    Settings settings = plugin.settings;
                    Context context = plugin.context;
                    plugin.deliver(result, settings.factory.create(context));
                } catch (Exception e) {
                    MethodCall methodCall = result.call;
                    String method = methodCall.method;
                    Object arguments = methodCall.arguments;
                    String message = StringUtils.concat("The ", method, " method has an error: ", e.getMessage());
                    // Renders the stack trace into a string; the flush before toString keeps
                    // buffered text from being lost.
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter writer = new PrintWriter(stringWriter);
                    e.printStackTrace(writer);
                    writer.flush();
                    String stackTrace = stringWriter.toString();
                    result.error(message, stackTrace, arguments);
                }

                return unit;
        }
    }
    public final Registry plugin;
    public final Result result;
}
