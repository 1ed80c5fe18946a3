/*
 * Carries the seven string fields of a notification and flattens them into a list for the Dart
 * codec.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The notification as it is sent to Dart. */
public final class PushNotificationData {
    public final String title;
    public final String body;
    public final String channelId;
    public final String imageUrl;
    public final String color;
    public final String icon;
    public final String clickAction;

    public PushNotificationData(String title, String body, String channelId, String imageUrl, String color,
            String icon, String clickAction) {
        this.title = title;
        this.body = body;
        this.channelId = channelId;
        this.imageUrl = imageUrl;
        this.color = color;
        this.icon = icon;
        this.clickAction = clickAction;
    }

    /** The fields in order, as the codec sends them to Dart. */
    public final List<Object> toList() {
        // Positions 0 to 6 are title, body, channelId, imageUrl, color, icon and clickAction.
        // Reordering them shifts every field the receiver reads. Null fields stay in place as null
        // entries.
        return CollectionsKt.listOf(title, body, channelId, imageUrl, color, icon, clickAction);
    }
}
