// Stand-in for Sentry's first-draw helper: registerForNextDraw runs the callback once, after
// the view's first draw.
package io.sentry.android.core.internal.util;

import android.view.View;
import android.view.ViewTreeObserver;

import io.sentry.android.core.BuildInfoProvider;

public final class FirstDrawDoneListener {
    public static void registerForNextDraw(View view, Runnable onFirstDraw, BuildInfoProvider buildInfo) {
        ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            private boolean drawn;

            @Override
            public void onDraw() {
                if (!this.drawn) {
                    this.drawn = true;
                    // Never unregistered here; Sentry's listener removes itself after the first
                    // draw.
                    view.post(onFirstDraw);
                }
            }
        };
        view.getViewTreeObserver().addOnDrawListener(listener);
    }
}
