/*
 * Warning log tagged with the source class's simple name, for example "Logger" for Logger.class.
 */
package unnamed;

import android.util.Log;

public final class Logs {
    public static void log(Class source, String message) {
        Log.w(source.getSimpleName(), message);
    }
}
