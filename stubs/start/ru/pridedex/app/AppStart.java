// The start: it plays Dart and the Android system around the real app, under Robolectric (the host
// here). It launches MainActivity, reads command lines from standard input and prints the replies
// and every message the app sends to Dart. Run with `mvn -B -q -Pstart test` (see README).
package ru.pridedex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.android.providers.contacts.ContactsProvider;
import com.hiennv.flutter_callkit_incoming.CallkitConnection;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import ru.rustore.flutter_rustore_push.FlutterRustorePushService;

import unnamed.DeferredTask;
import unnamed.PushMessage;
import unnamed.PushNotification;

@RunWith(RobolectricTestRunner.class)
public final class AppStart {
    private static final String HELP = "commands: call <channel> <method> [json] | pip on|off | leave | "
            + "tap <action> | notifications | audio | callkit <id> | push token <token> | push message <json> | "
            + "push deleted | push error <text> | wait <ms> | quit";

    private ActivityController<MainActivity> activity;
    private DartExecutor dart;
    private ServiceController<CallForegroundService> service;
    private FlutterRustorePushService pushService;
    private int printedToDart;

    @Test
    public void start() throws Exception {
        // The system's contacts provider, which the contacts code reads and writes.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        shadowOf((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setAvailableCommunicationDevices(
                List.of(device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE), device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)));
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE))
                .setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        dart = activity.get().getFlutterEngine().getDartExecutor();
        System.out.println("started MainActivity; " + HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(FileDescriptor.in), StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                command(line.split("\\s+", 4));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle();
        }
        System.out.println("end of input");
        activity.pause().stop().destroy();
        settle();
    }

    private void command(String[] words) throws Exception {
        switch (words[0]) {
            case "call": {
                String channel = words[1].contains("/") ? words[1] : "ru.pridedex.app/" + words[1];
                Object arguments = words.length > 3 ? toJava(new JSONObject(words[3])) : null;
                Object reply = dart.invokeFromDart(channel, words[2], arguments);
                System.out.println("reply: " + (reply == null ? "notImplemented"
                        : ((List<?>) reply).size() == 1 ? "success " + ((List<?>) reply).get(0) : "error " + reply));
                return;
            }
            case "pip": {
                boolean on = words[1].equals("on");
                ReflectionHelpers.setField(shadowOf(activity.get()), "isInPictureInPictureMode", on);
                // Android passes the activity's new configuration; here an empty Configuration
                // goes to the callback.
                activity.get().onPictureInPictureModeChanged(on, new Configuration());
                return;
            }
            case "leave":
                activity.userLeaving();
                System.out.println("in PiP: " + activity.get().isInPictureInPictureMode());
                return;
            case "tap": {
                // Only the first active notification's actions can be tapped here; on a device any
                // shown notification's actions can.
                Notification notification = notificationManager().getActiveNotifications().length == 0 ? null
                        : notificationManager().getActiveNotifications()[0].getNotification();
                for (Notification.Action action : notification == null ? new Notification.Action[0] : notification.actions) {
                    if (action.title.toString().equals(words[1])) {
                        // The saved intent is always started as a service, whatever kind the
                        // PendingIntent is; Android sends an activity or broadcast PendingIntent
                        // as that kind.
                        startService(shadowOf(action.actionIntent).getSavedIntent());
                        return;
                    }
                }
                System.out.println("no such action: " + words[1]);
                return;
            }
            case "notifications":
                for (Notification notification : shadowOf(notificationManager()).getAllNotifications()) {
                    List<String> actions = new ArrayList<>();
                    for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                        actions.add(action.title.toString());
                    }
                    android.app.NotificationChannel channel = notificationManager().getNotificationChannel(notification.getChannelId());
                    System.out.println("notification: channel=" + notification.getChannelId()
                            + (channel == null ? "" : " (importance " + channel.getImportance() + ", sound " + channel.getSound() + ")")
                            + " title=" + notification.extras.getString(Notification.EXTRA_TITLE)
                            + " text=" + notification.extras.getString(Notification.EXTRA_TEXT)
                            + " chronometer=" + notification.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER)
                            + " actions=" + actions);
                }
                if (service != null) {
                    System.out.println("service: foreground type " + service.get().getForegroundServiceType());
                }
                return;
            case "audio": {
                AudioManager am = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
                AudioDeviceInfo device = am.getCommunicationDevice();
                PowerManager.WakeLock lock = activity.get().proximityWakeLock;
                System.out.println("audio: mode=" + am.getMode() + " speakerphone=" + am.isSpeakerphoneOn()
                        + " communicationDevice=" + (device == null ? "none" : device.getType())
                        + " telecomRoutes=" + telecomRoutes()
                        + " proximityLock=" + (lock == null ? "none" : lock.isHeld() ? "held" : "released")
                        + (lock == null ? "" : " acquired " + shadowOf(lock).getTimesHeld() + "x"));
                return;
            }
            case "callkit": {
                Bundle data = new Bundle();
                data.putString("id", words[1]);
                new Handler(Looper.getMainLooper()).post(new DeferredTask(data, 1));
                return;
            }
            case "push":
                push(words[1], words.length > 2 ? String.join(" ", Arrays.copyOfRange(words, 2, words.length)) : "");
                return;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
                return;
            default:
                System.out.println(HELP);
        }
    }

    /** Plays the push SDK: it delivers a callback to the running push service off the main thread. */
    private void push(String kind, String argument) throws Exception {
        if (pushService == null) {
            pushService = Robolectric.buildService(FlutterRustorePushService.class).create().get();
        }
        Runnable delivery = switch (kind) {
            case "token" -> () -> pushService.onNewToken(argument);
            case "message" -> {
                PushMessage message = pushMessage(new JSONObject(argument));
                yield () -> pushService.onMessageReceived(message);
            }
            case "deleted" -> pushService::onDeletedMessages;
            case "error" -> () -> pushService.onError(List.of(new Exception(argument)));
            default -> throw new IllegalArgumentException("push token|message|deleted|error");
        };
        Thread sdk = new Thread(delivery, "push-sdk");
        sdk.start();
        sdk.join();
    }

    /** A push message as the SDK builds it, from JSON: messageId, priority, ttl, from, data, notification. */
    @SuppressWarnings("unchecked")
    private static PushMessage pushMessage(JSONObject json) throws Exception {
        JSONObject n = json.optJSONObject("notification");
        PushNotification notification = n == null ? null : new PushNotification(text(n, "title"), text(n, "body"),
                text(n, "channelId"), n.isNull("imageUrl") ? null : Uri.parse(n.getString("imageUrl")), text(n, "color"),
                text(n, "icon"), text(n, "clickAction"));
        Map<String, String> data = json.has("data") ? (Map<String, String>) (Map<?, ?>) toJava(json.getJSONObject("data")) : Map.of();
        return new PushMessage(text(json, "messageId"), json.optInt("priority"), json.optInt("ttl"), text(json, "from"), data,
                notification);
    }

    private static String text(JSONObject json, String key) throws Exception {
        return json.isNull(key) ? null : json.getString(key);
    }

    /** Runs what the app posted, plays the system for started and stopped services, prints to-Dart messages. */
    private void settle() {
        for (int round = 0; round < 5; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.get().audioRouteThread.isAlive()) {
                shadowOf(activity.get().audioRouteThread.getLooper()).idle();
            }
            // One started-service intent is taken per round, at most five per settle, so further
            // starts wait for the next command; Android delivers every start.
            Intent started = shadowOf(app()).getNextStartedService();
            if (started != null) {
                startService(started);
            }
            Intent stopped = shadowOf(app()).getNextStoppedService();
            // Any stopService intent destroys this service here, whatever service it names;
            // Android stops only the service the intent names.
            if (service != null && (stopped != null || shadowOf(service.get()).isStoppedBySelf())) {
                service.destroy();
                service = null;
            }
        }
        while (printedToDart < dart.sentToDart.size()) {
            DartExecutor.Sent sent = dart.sentToDart.get(printedToDart++);
            System.out.println("to Dart: " + sent.channel() + " " + sent.message());
        }
    }

    private void startService(Intent intent) {
        if (service == null) {
            service = Robolectric.buildService(CallForegroundService.class, intent).create();
        }
        // Every start passes flags 0 and start id 1; Android gives each start request a new,
        // increasing start id.
        service.withIntent(intent).startCommand(0, 1);
    }

    private String telecomRoutes() {
        Map<String, ?> connections = ReflectionHelpers.getField(CallkitConnection.Companion, "connections");
        StringBuilder routes = new StringBuilder("{");
        for (Map.Entry<String, ?> entry : connections.entrySet()) {
            routes.append(entry.getKey()).append('=').append(((CallkitConnection) entry.getValue()).audioRoute).append(' ');
        }
        return routes.toString().trim() + "}";
    }

    private static AudioDeviceInfo device(int type) {
        return org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject object) {
            Map<String, Object> map = new java.util.HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray array) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
