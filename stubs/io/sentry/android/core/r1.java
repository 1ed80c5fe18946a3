// Stand-in for Sentry's continuous profiler (obfuscated r1): l tells it is closed.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class r1 {
    public final AtomicBoolean l = new AtomicBoolean();
}
