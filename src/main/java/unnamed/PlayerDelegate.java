package unnamed;

import android.app.Notification;

/** Builds the notification of the player; styles apply themselves to its builder. */
public final class PlayerDelegate {
    public final Object builder;

    public PlayerDelegate(Notification.Builder builder) {
        this.builder = builder;
    }
}
