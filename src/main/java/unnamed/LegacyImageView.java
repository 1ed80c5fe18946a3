/*
 * ImageView subclass built with a null context, whose global visibility setting does nothing.
 */
package unnamed;

import android.widget.ImageView;

public abstract class LegacyImageView extends ImageView {

    protected LegacyImageView() {
        // A null Context is passed to ImageView, so the view has no context from this constructor.
        super(null);
    }

    public static void setGlobalLegacyVisibilityHandlingEnabled(boolean enabled) {
        // noop
    }
}
