// Stand-in for Sentry replay's screenshot recorder: contentChanged is set when the screen content changed.
package io.sentry.android.replay;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScreenshotRecorder {
    public final AtomicBoolean contentChanged = new AtomicBoolean();
}
