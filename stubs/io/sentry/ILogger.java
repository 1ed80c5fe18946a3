// Stand-in for Sentry's logger interface: log with a throwable, or with format arguments and
// no throwable.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Throwable throwable);

    default void log(SentryLevel level, String message, Object... args) {
        log(level, String.format(message, args), (Throwable) null);
    }
}
