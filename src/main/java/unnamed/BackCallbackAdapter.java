/*
 * Forwards onBackInvoked to handleBack with no arguments; kind is stored alongside the handler.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/** The platform back callback that runs a BackHandler. */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final BackHandler handler;
    public final int kind;

    public BackCallbackAdapter(BackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.handleBack();
    }
}
