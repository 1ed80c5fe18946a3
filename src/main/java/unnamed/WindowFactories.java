/*
 * Static factories for a new SurfaceControl.Transaction and for WindowInsets builders, either
 * empty or copied from given insets; these constructors exist only from API level 29. noOp does
 * nothing.
 */
package unnamed;

import android.view.SurfaceControl;
import android.view.WindowInsets;

public abstract class WindowFactories {
    public static SurfaceControl.Transaction newSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void noOp() {
    }
}
