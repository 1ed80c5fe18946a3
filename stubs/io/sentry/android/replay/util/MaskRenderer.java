// Stand-in for Sentry replay's mask renderer: lazySinglePixelBitmap is its lazily made bitmap.
package io.sentry.android.replay.util;

import kotlin.Lazy;

public final class MaskRenderer {
    public final Lazy lazySinglePixelBitmap;

    public MaskRenderer(Lazy lazySinglePixelBitmap) {
        this.lazySinglePixelBitmap = lazySinglePixelBitmap;
    }
}
