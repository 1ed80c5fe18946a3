// Stand-in for Sentry's logger interface: log with a throwable, or without one (the callers pass
// no format arguments, so the message is logged as given).
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Throwable throwable);

    default void log(SentryLevel level, String message, Object... args) {
        log(level, message, (Throwable) null);
    }
}
