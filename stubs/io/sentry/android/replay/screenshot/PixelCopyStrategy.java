// Stand-in for Sentry replay's screenshot strategy: config is its recorder config.
package io.sentry.android.replay.screenshot;

import io.sentry.android.replay.ScreenshotRecorderConfig;

public final class PixelCopyStrategy {
    public final ScreenshotRecorderConfig config;

    public PixelCopyStrategy(ScreenshotRecorderConfig config) {
        this.config = config;
    }
}
