// Stand-in for the push SDK's message: its id, priority, ttl, sender, data and notification.
package unnamed;

import java.util.Map;

public final class PushMessage {
    public final String messageId;
    public final int priority;
    public final int ttl;
    public final String from;
    public final Map<String, String> data;
    public final PushNotification notification;

    public PushMessage(String messageId, int priority, int ttl, String from, Map<String, String> data,
            PushNotification notification) {
        this.messageId = messageId;
        this.priority = priority;
        this.ttl = ttl;
        this.from = from;
        this.data = data;
        this.notification = notification;
    }
}
