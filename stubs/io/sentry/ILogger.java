// Stand-in for Sentry's logger interface: log with a throwable; f is the same call under its
// obfuscated name, and k logs without a throwable.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Throwable throwable);

    default void f(SentryLevel level, String message, Throwable throwable) {
        log(level, message, throwable);
    }

    default void k(SentryLevel level, String message) {
        log(level, message, null);
    }
}
