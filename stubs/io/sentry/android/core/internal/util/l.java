// Stand-in for Sentry's first-draw helper (obfuscated l): b(...) runs the callback once, after
// the view's first draw.
package io.sentry.android.core.internal.util;

import android.view.View;
import android.view.ViewTreeObserver;

import io.sentry.android.core.u0;

public final class l {
    public static void b(View view, Runnable onFirstDraw, u0 buildInfo) {
        ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            private boolean drawn;

            @Override
            public void onDraw() {
                if (!this.drawn) {
                    this.drawn = true;
                    view.post(onFirstDraw);
                }
            }
        };
        view.getViewTreeObserver().addOnDrawListener(listener);
    }
}
