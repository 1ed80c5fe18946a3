/*
 * Carries one push message and flattens it into a positional list for the Dart codec.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/** The push message as it is sent to Dart. */
public final class PushMessageData {
    public final String messageId;
    public final int priority;
    public final int ttl;
    public final String from;
    public final Map<String, String> data;
    public final PushNotificationData notification;

    public PushMessageData(String messageId, int priority, int ttl, String from, Map<String, String> data,
            PushNotificationData notification) {
        this.messageId = messageId;
        this.priority = priority;
        this.ttl = ttl;
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    /** The fields in order, as the codec sends them to Dart; the notification as its own list. */
    public final List<Object> toList() {
        // The order of this list is the contract: messageId, priority, ttl, from, data, then the
        // nested notification list. priority and ttl are boxed to Integer. A missing notification
        // is sent as null, not as an empty list.
        return CollectionsKt.listOf(messageId, priority, ttl, from, data, notification == null ? null : notification.toList());
    }
}
