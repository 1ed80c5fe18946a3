// Stand-in for Sentry replay's screenshot strategy (obfuscated c): d is its recorder config.
package io.sentry.android.replay.screenshot;

import io.sentry.android.replay.ScreenshotRecorderConfig;

public final class c {
    public final ScreenshotRecorderConfig d;

    public c(ScreenshotRecorderConfig d) {
        this.d = d;
    }
}
