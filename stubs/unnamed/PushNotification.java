// Stand-in for the push SDK's notification part of a message.
package unnamed;

import android.net.Uri;

public final class PushNotification {
    public final String title;
    public final String body;
    public final String channelId;
    public final Uri imageUrl;
    public final String color;
    public final String icon;
    public final String clickAction;

    public PushNotification(String title, String body, String channelId, Uri imageUrl, String color, String icon,
            String clickAction) {
        this.title = title;
        this.body = body;
        this.channelId = channelId;
        this.imageUrl = imageUrl;
        this.color = color;
        this.icon = icon;
        this.clickAction = clickAction;
    }
}
