/*
 * Waits for an activity's decor view to attach, then hands the view's window token and the
 * activity to the backend.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Attaches the backend to an activity once its decor view is attached and has a window token. */
public final class DecorStateListener implements View.OnAttachStateChangeListener {
    public final ExtensionLayoutBackend backend;
    public final Activity activity;

    public DecorStateListener(ExtensionLayoutBackend backend, Activity activity) {
        this.backend = backend;
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The listener removes itself first, so the backend attaches only once even if the view is
        // attached again later.
        view.removeOnAttachStateChangeListener(this);
        backend.attach(view.getWindowToken(), activity);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
