/*
 * BitmapSink whose put ignores the bitmap: nothing is stored, recycled or forwarded.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DiscardingBitmapSink extends BitmapSink {
    @Override
    public final void put(Bitmap bitmap) {
    }
}
