/*
 * Drawable whose draw clears the pathDirty and tintDirty flags and paints nothing. Alpha and
 * colour filter are ignored, and it reports itself as translucent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A shape drawable; pathDirty and tintDirty mark its path and tint as stale after a state change. */
public final class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public boolean pathDirty;
    public boolean tintDirty;

    @Override
    public void draw(Canvas canvas) {
        // Both flags are reset on every draw, so a state change after this draw has to set them
        // again.
        pathDirty = false;
        tintDirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
