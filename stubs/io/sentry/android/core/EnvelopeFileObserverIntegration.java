// Stand-in for Sentry's outbox observer integration: startLock is its lock, isClosed tells it is
// closed, and startOutboxSender starts watching the outbox folder (here it keeps the folder and the
// scopes it reports to).
package io.sentry.android.core;

import io.sentry.IScopes;
import io.sentry.SentryOptions;
import io.sentry.util.AutoClosableReentrantLock;

public final class EnvelopeFileObserverIntegration {
    public final AutoClosableReentrantLock startLock = new AutoClosableReentrantLock();
    public volatile boolean isClosed;
    public String observedPath;
    public IScopes scopes;

    public void startOutboxSender(IScopes scopes, SentryOptions options, String path) {
        this.scopes = scopes;
        this.observedPath = path;
        options.getLogger().log(io.sentry.SentryLevel.DEBUG, "EnvelopeFileObserverIntegration installed.");
    }
}
