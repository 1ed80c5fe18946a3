/*
 * Makes notification builders on the fixed ongoing-call channel ID. The channel constructor of
 * Notification.Builder exists only from API 26, so callers run ensureChannelSupport first, which
 * throws IllegalStateException on older releases.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Builders for the ongoing-call notification, which needs notification channels (API 26).
 */
public final class NotificationHelper {
    public static final String ONGOING_CALL_CHANNEL_ID = "ongoing_call_channel";

    private NotificationHelper() {
    }

    public static Notification.Builder createBuilder(Context context) {
        // This only builds; a channel with this ID must already exist for a notification posted
        // through it to show.
        return new Notification.Builder(context, ONGOING_CALL_CHANNEL_ID);
    }

    public static void ensureChannelSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need API 26");
        }
    }
}
