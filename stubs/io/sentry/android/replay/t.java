// Stand-in for Sentry replay's integration (obfuscated t): e is its "replay started" flag.
package io.sentry.android.replay;

import java.util.concurrent.atomic.AtomicBoolean;

public final class t {
    public final AtomicBoolean e = new AtomicBoolean();
}
