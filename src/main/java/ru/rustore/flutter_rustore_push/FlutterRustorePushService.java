/*
 * Receives push-service callbacks, logs each one and forwards it as a task posted to a Handler on
 * the main looper. Incoming messages are stored in a static map keyed by message id. Each message
 * is converted into a PushMessageData, and a missing notification field becomes an empty string.
 */
package ru.rustore.flutter_rustore_push;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.DeferredTask;
import unnamed.IndexedTask;
import unnamed.MessageTask;
import unnamed.PushCallbacksApi;
import unnamed.PushMessage;
import unnamed.PushMessageData;
import unnamed.PushMessagingService;
import unnamed.PushNotification;
import unnamed.PushNotificationData;

public final class FlutterRustorePushService extends PushMessagingService {

    /**
     * Keeps insertion order; a repeated message id replaces the stored message but keeps its
     * original position.
     */
    public static final LinkedHashMap receivedMessages = new LinkedHashMap();
    public static PushCallbacksApi pushListener;
    /**
     * Posted tasks run on the main thread's looper, whatever thread delivered the callback.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onDeletedMessages() {
        Log.d("FlutterRustorePush", "onDeletedMessages");
        this.mainHandler.post(new IndexedTask(4));
    }

    @Override
    public final void onError(List errors) {
        Log.d("FlutterRustorePush", "onError: " + errors);
        this.mainHandler.post(new DeferredTask(errors, 4));
    }

    @Override
    public final void onMessageReceived(PushMessage message) {
        PushNotificationData pushPayload;
        Log.d("FlutterRustorePush", "onMessageReceived: " + message);
        String messageId = message.messageId;
        // Messages without an id are forwarded but not stored.
        if (messageId != null) {
            receivedMessages.put(messageId, message);
        }
        PushNotification notification = message.notification;
        if (notification != null) {
            String title = notification.title;
            if (title == null) {
                title = "";
            }
            String body = notification.body;
            if (body == null) {
                body = "";
            }
            String channelId = notification.channelId;
            if (channelId == null) {
                channelId = "";
            }
            String clickAction = notification.clickAction;
            if (clickAction == null) {
                clickAction = "";
            }
            String icon = notification.icon;
            if (icon == null) {
                icon = "";
            }
            String color = notification.color;
            if (color == null) {
                color = "";
            }
            // A missing image URL becomes "" and a present one is converted with toString; the
            // arguments are passed as title, body, channel, image, color, icon, click action.
            pushPayload = new PushNotificationData(title, body, channelId, notification.imageUrl == null ? "" : notification.imageUrl.toString(), color, icon, clickAction);
        } else {
            pushPayload = null;
        }
        // Top-level fields pass through as received; pushPayload stays null when the message has
        // no notification.
        PushMessageData rustorePushMessage = new PushMessageData(message.messageId, message.priority, message.ttl, message.from, message.data, pushPayload);
        this.mainHandler.post(new MessageTask(rustorePushMessage, 0));
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("FlutterRustorePush", "onNewToken: " + token);
        this.mainHandler.post(new DeferredTask(token, 3));
    }
}
