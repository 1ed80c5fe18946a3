/*
 * Pairs a drawable with whether it was sampled; both are fixed at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class RunResult {
    public final Drawable drawable;
    public final boolean isSampled;

    public RunResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
