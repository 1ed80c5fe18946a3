package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A shape drawable; f and g mark its path and tint as stale after a state change. */
public final class wj2 extends Drawable {
    public final uj2 b = new uj2();
    public boolean f;
    public boolean g;

    @Override
    public void draw(Canvas canvas) {
        f = false;
        g = false;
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
