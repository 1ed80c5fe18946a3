package unnamed;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void b(String message) {
        Log.d(this.tag, message);
    }
}
