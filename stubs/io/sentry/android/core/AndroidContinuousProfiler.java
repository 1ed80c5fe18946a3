// Stand-in for Sentry's continuous profiler: isClosed tells it is closed.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AndroidContinuousProfiler {
    public final AtomicBoolean isClosed = new AtomicBoolean();
}
