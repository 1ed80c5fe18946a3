// Stand-in for Sentry's options: only the logger, which writes to the Android log by default.
package io.sentry;

import android.util.Log;

public class SentryOptions {
    /**
     * Sentry's own options start with a no-op logger instead.
     */
    public ILogger logger = new ILogger() {
        @Override
        public void log(SentryLevel level, String message, Throwable throwable) {
            Log.println(priority(level), "Sentry", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
        }
    };

    public ILogger getLogger() {
        return this.logger;
    }

    static int priority(SentryLevel level) {
        return level == SentryLevel.DEBUG ? Log.DEBUG : level == SentryLevel.INFO ? Log.INFO : level == SentryLevel.WARNING ? Log.WARN : Log.ERROR;
    }
}
