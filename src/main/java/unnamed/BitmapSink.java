/*
 * Subclasses decide what put does with each bitmap it receives.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Takes bitmaps that are no longer shown.
 */
public abstract class BitmapSink {
    public abstract void put(Bitmap bitmap);
}
