// Stand-in for Sentry's screenshot event processor: takeScreenshot(activity) draws the activity's window into
// a bitmap.
package io.sentry.android.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ScreenshotEventProcessor {
    public Bitmap takeScreenshot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Zero-size views give a 1x1 bitmap; Sentry skips them.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
