// Stand-in for Sentry's outbox observer integration: d is its lock, c tells it is closed, and
// d(...) starts watching the outbox folder (here it keeps the folder and the scopes it reports to).
package io.sentry.android.core;

import io.sentry.IScopes;
import io.sentry.SentryOptions;
import io.sentry.util.AutoClosableReentrantLock;

public final class EnvelopeFileObserverIntegration {
    public final AutoClosableReentrantLock d = new AutoClosableReentrantLock();
    public volatile boolean c;
    public String observedPath;
    public IScopes scopes;

    public void d(IScopes scopes, SentryOptions options, String path) {
        this.scopes = scopes;
        this.observedPath = path;
        options.getLogger().k(io.sentry.SentryLevel.DEBUG, "EnvelopeFileObserverIntegration installed.");
    }
}
