/*
 * Keeps an ongoing-call notification in the foreground through a started, unbound service.
 * onStartCommand either handles the hangup action, which the notification's own button sends back
 * to this service, or reads the caller extras and prepares the notification. In the second case it
 * creates the notification channel on API 26+, builds the notification with buildNotification and
 * promotes the service with startForeground. On API 30+ the foreground service type is derived
 * from the video and screen-share extras. The static callChannel is written by MainActivity when
 * its Flutter engine is configured.
 */
package ru.pridedex.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import io.flutter.plugin.common.MethodChannel;

import unnamed.CallHangupTask;
import unnamed.NotificationHelper;

public final class CallForegroundService extends Service {

    /**
     * Shared by the hangup PendingIntent built in buildNotification and the check at the top of
     * onStartCommand, so both sides must use this same value.
     */
    private static final String ACTION_CALL_FGS_HANGUP = "ru.pridedex.app.CALL_FGS_HANGUP";
    private static final String CALL_FGS_CHANNEL_ID = "ongoing_call_channel";
    private static final String CALL_FGS_CHANNEL_NAME = "Активный звонок";
    /**
     * Extra keys the starting intent must use; absent extras fall back to default text or false in
     * onStartCommand.
     */
    private static final String EXTRA_CALLER_NAME = "name";
    private static final String EXTRA_SUBTITLE = "text";
    private static final String EXTRA_IS_VIDEO_CALL = "video";
    private static final String EXTRA_NEED_MEDIA_PROJECTION = "screen_share";
    private static final int CALL_FGS_NOTIFICATION_ID = 49406;

    /**
     * Volatile so a channel assigned from MainActivity.configureFlutterEngine is seen by reads on
     * other threads.
     */
    public static volatile MethodChannel callChannel;

    public final Notification buildNotification(String callerName, String subtitle) {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // SINGLE_TOP reuses the activity when it is already on top of its task, so tapping the
        // notification returns to the running activity instead of stacking a new copy.
        if (launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // With no launcher activity for the package, an empty Intent is used so
            // PendingIntent.getActivity still receives a non-null intent.
            launchIntent = new Intent();
        }
        // Android 12+ requires an explicit mutability flag; FLAG_UPDATE_CURRENT keeps one
        // PendingIntent per request code and refreshes its intent on each rebuild.
        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                0,
                launchIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Intent hangupIntent = new Intent(this, CallForegroundService.class)
                .setAction(ACTION_CALL_FGS_HANGUP);
        // Routes the action button back into onStartCommand of this same service with
        // ACTION_CALL_FGS_HANGUP.
        PendingIntent hangupPI = PendingIntent.getService(
                this,
                1,
                hangupIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Notification.Builder builder;
        // Below API 26 there are no channels, so a plain builder is used; on 26+ the builder comes
        // from NotificationHelper.createBuilder, and onStartCommand calls
        // ensureNotificationChannel before this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationHelper.createBuilder(this);
        } else {
            builder = new Notification.Builder(this);
        }

        // setOngoing stops the user from swiping it away, and the chronometer counts up from the
        // notification's timestamp, which by default is when it was built.
        builder.setSmallIcon(R.drawable.ic_call_notification)
                .setContentTitle(callerName)
                .setContentText(subtitle)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_CALL)
                .setUsesChronometer(true);

        builder.addAction(R.drawable.ic_call_notification, "Завершить", hangupPI);

        return builder.build();
    }

    public final void ensureNotificationChannel() {
        // Channels exist only from API 26; returning when the channel is already registered avoids
        // recreating it on every start.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager nm =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm.getNotificationChannel(CALL_FGS_CHANNEL_ID) != null) return;
        NotificationHelper.ensureChannelSupport();
        NotificationChannel channel = new NotificationChannel(
                CALL_FGS_CHANNEL_ID,
                CALL_FGS_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Уведомление активного разговора");
        channel.setShowBadge(false);
        // The channel is high importance yet silent and without vibration; once a channel exists
        // the system keeps its settings, so edits here do not reach devices that already have it.
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        nm.createNotificationChannel(channel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null, so every read below guards for it and falls back to defaults.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_CALL_FGS_HANGUP.equals(action)) {
            // Posts a CallHangupTask to the main thread, then removes the notification before
            // stopping the service; no notification is built on this path.
            new Handler(Looper.getMainLooper()).post(new CallHangupTask(1));
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }

        final String callerName = intent != null
                ? intent.getStringExtra(EXTRA_CALLER_NAME)
                : null;
        final String subtitle = intent != null
                ? intent.getStringExtra(EXTRA_SUBTITLE)
                : null;
        final String name = callerName != null ? callerName : "Звонок";
        final String sub = subtitle != null ? subtitle : "Идёт разговор";

        // Both flags are false when the extra is missing or the intent is null.
        final boolean isVideo = intent != null && intent.getBooleanExtra(EXTRA_IS_VIDEO_CALL, false);
        final boolean needMedia = intent != null && intent.getBooleanExtra(EXTRA_NEED_MEDIA_PROJECTION, false);

        try {
            ensureNotificationChannel();
            Notification notification = buildNotification(name, sub);
            // Example: isVideo true and needMedia false give MICROPHONE | CAMERA. Each type passed
            // must be declared for this service in the manifest, otherwise startForeground throws
            // and the catch below stops the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
                if (isVideo) serviceType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
                if (needMedia) serviceType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
                startForeground(CALL_FGS_NOTIFICATION_ID, notification, serviceType);
            } else {
                startForeground(CALL_FGS_NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            Log.e("CallFgsService", "startForeground failed", e);
            stopSelf();
        }
        // START_NOT_STICKY on every path, so the system does not recreate the service after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removes the notification also when the service is destroyed by the system rather than
        // through the hangup path.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
