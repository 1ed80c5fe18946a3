/*
 * Immutable trio of notification defaults, kept as two boxed integers and a string, all set once
 * in the constructor.
 */
package unnamed;

/** The default icon, colour and channel of push notifications; each null when not set. */
public final class NotificationConfig {
    public final Integer icon;
    public final Integer color;
    public final String channelId;

    public NotificationConfig(Integer icon, Integer color, String channelId) {
        this.icon = icon;
        this.color = color;
        this.channelId = channelId;
    }
}
