// Stand-in for Sentry replay's recorder config: the scale of a recorded frame to the screen.
package io.sentry.android.replay;

public final class ScreenshotRecorderConfig {
    private final float scaleFactorX;
    private final float scaleFactorY;

    public ScreenshotRecorderConfig(float scaleFactorX, float scaleFactorY) {
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
    }

    public float getScaleFactorX() {
        return this.scaleFactorX;
    }

    public float getScaleFactorY() {
        return this.scaleFactorY;
    }
}
