// Stand-in for Sentry's logger interface: f logs with a throwable, k without.
package io.sentry;

public interface ILogger {
    void f(SentryLevel level, String message, Throwable throwable);

    void k(SentryLevel level, String message);
}
