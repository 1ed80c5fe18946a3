/*
 * Notification style that carries a big text body and applies it, together with the title and an
 * optional summary, to a platform notification builder.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void apply(PlayerDelegate playerDelegate) {
        // Constructing the platform style with the builder binds it to that builder, so the
        // returned style object needs no storing.
        Notification.BigTextStyle bigText = new Notification.BigTextStyle((Notification.Builder) playerDelegate.builder).setBigContentTitle(this.title).bigText(this.bigText);
        if (this.summaryEnabled) {
            bigText.setSummaryText(this.summaryText);
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // Runs after the superclass restore; if the bundle has no such entry, bigText becomes
        // null.
        this.bigText = bundle.getCharSequence("android.bigText");
    }
}
