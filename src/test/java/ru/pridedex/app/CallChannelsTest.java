/*
 * Robolectric tests that drive MainActivity's three platform channels as Dart would. A helper
 * packs alternating keys and values into an argument map, invokes the channel through the engine's
 * DartExecutor and unwraps the first reply element. Each test starts a fresh activity with an
 * earpiece and a speaker offered and with proximity wake locks supported. Some tests lower SDK_INT
 * to reach older code paths, and the After hook restores it. Audio routing runs on the activity's
 * own route thread, so tests advance both the main looper and that thread's looper before they
 * check the communication device.
 */
package ru.pridedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.telecom.CallAudioState;
import android.util.Rational;

import com.hiennv.flutter_callkit_incoming.CallkitConnection;
import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallChannelsTest {
    /**
     * Audio manager of the Robolectric application; its shadow supplies the offered communication
     * devices and records the one chosen.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DartExecutor dart;

    @Before
    public void start() {
        // The devices are set before the activity is built; a test that needs a different set
        // calls offerDevices again.
        offerDevices(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        // Proximity screen-off wake locks are marked as supported, so the setProximity tests can
        // get a lock.
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    @After
    public void restoreSdk() {
        // SDK_INT is a static field that setSdk rewrites, so it is put back to 35 after every test
        // that lowered it.
        setSdk(35);
    }

    private void offerDevices(int... types) {
        // Builds one device per given type, in argument order, and hands the whole list to the
        // audio shadow.
        List<AudioDeviceInfo> devices = new ArrayList<>();
        for (int type : types) {
            devices.add(AudioDeviceInfoBuilder.newBuilder().setType(type).build());
        }
        shadowOf(audio).setAvailableCommunicationDevices(devices);
    }

    private Object call(String channel, String method, Object... keyValues) {
        Map<String, Object> arguments = new HashMap<>();
        // Arguments alternate between key and value, so ("on", true) becomes {on=true}; an odd
        // count would index past the end of the array.
        for (int i = 0; i < keyValues.length; i += 2) {
            arguments.put((String) keyValues[i], keyValues[i + 1]);
        }
        Object reply = dart.invokeFromDart("ru.pridedex.app/" + channel, method, arguments);
        // A reply is a list whose first element is the result; a null reply stands for an
        // unimplemented method, as the first test checks.
        return reply == null ? null : ((List<?>) reply).get(0);
    }

    private void idleRoute(long millis) {
        // Moves the fake clock forward by millis, which runs any delayed retries due by then, and
        // then drains the route thread's looper, where the routing work itself runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(activity.audioRouteThread.getLooper()).idle();
    }

    private int device() {
        AudioDeviceInfo device = audio.getCommunicationDevice();
        // -1 stands for "no communication device set", so assertions can compare the result with
        // the device type constants.
        return device == null ? -1 : device.getType();
    }

    private ServiceController<CallForegroundService> runStartedService() {
        // Starting the service from a channel only records the intent. This takes the next
        // recorded start and runs create and one startCommand with start id 1.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(CallForegroundService.class, intent).create().startCommand(0, 1);
    }

    private static void setSdk(int sdk) {
        // Overwrites the final SDK_INT by reflection so that branches keyed on the platform
        // version take their older path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void startAnswersTheThreeChannelsAndUnknownMethodsAreNotImplemented() {
        // A plain false from isInPip shows the pip channel answers straight after setup.
        assertEquals(false, call("call_pip", "isInPip"));
        for (String channel : new String[]{"call_fgs", "call_pip", "call_audio"}) {
            // Null arguments are passed directly; every channel is expected to give a null reply
            // for an unknown method.
            assertNull(dart.invokeFromDart("ru.pridedex.app/" + channel, "nope", null));
        }
    }

    @Test
    public void fgsStartShowsTheCallNotificationWithItsTypesAndStopRemovesIt() {
        // With video and screenShare both true, the service should add the camera and
        // media-projection types to the microphone type.
        assertEquals(true, call("call_fgs", "start", "name", "Anna", "text", "Calling", "video", true, "screenShare", true));
        ServiceController<CallForegroundService> service = runStartedService();
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("ongoing_call_channel", n.getChannelId());
        assertEquals("Anna", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Calling", n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(n.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        assertEquals("Завершить", n.actions[0].title.toString());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("ongoing_call_channel").getImportance());
        assertNull(nm.getNotificationChannel("ongoing_call_channel").getSound());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE | ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                | ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, service.get().getForegroundServiceType());

        assertEquals(true, call("call_fgs", "stop"));
        assertEquals(CallForegroundService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Destroying the service after the stop request must leave no notification behind.
        service.destroy();
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void fgsStartDefaultsNameTextAndFlags() {
        // With no arguments the service falls back to its default title and text and to the
        // microphone type alone.
        call("call_fgs", "start");
        ServiceController<CallForegroundService> service = runStartedService();
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Звонок", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Идёт разговор", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.get().getForegroundServiceType());
    }

    @Test
    public void hangupActionTellsDartAndStopsTheService() {
        call("call_fgs", "start", "name", "Anna");
        ServiceController<CallForegroundService> service = runStartedService();
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        // Replays the saved intent of the notification's first action into the running service as
        // a second start, with id 2, the way a tap on that action arrives.
        service.withIntent(shadowOf(n.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        // Idles the main looper so any message posted for Dart is sent before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onHangupFromNotification", ((io.flutter.plugin.common.MethodCall) dart.sentToDart.get(0).message()).method);
        assertEquals("ru.pridedex.app/call_fgs", dart.sentToDart.get(0).channel());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void pipChannelSetsParamsReportsModeAndTellsDartOfChanges() {
        assertEquals(true, call("call_pip", "setEnabled", "enabled", true));
        assertTrue(activity.pipEnabled);
        // buildPipParams is static, so the expected 9:16 ratio and auto-enter flag can be checked
        // without entering pip.
        PictureInPictureParams params = MainActivity.buildPipParams(true);
        assertEquals(new Rational(9, 16), params.getAspectRatio());
        assertTrue(params.isAutoEnterEnabled());

        activity.enterPictureInPictureMode(params);
        // Calls the callback directly, so the activity reports the mode change to Dart and isInPip
        // then answers true.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(true, call("call_pip", "isInPip"));
        assertEquals("onPipChanged true", dart.sentToDart.get(0).message().toString());
        // dismiss answers true and turns the pip flag back off.
        assertEquals(true, call("call_pip", "dismiss"));
        assertFalse(activity.pipEnabled);
    }

    @Test
    public void leavingEntersPipOnlyBelowSWhenEnabled() {
        // Leaving before setEnabled must not enter pip. After enabling, leaving at SDK 35 still
        // must not enter it, since the params carry auto-enter. Only after the drop to SDK 30 does
        // leaving enter pip.
        controller.userLeaving();
        assertFalse(activity.isInPictureInPictureMode());
        call("call_pip", "setEnabled", "enabled", true);
        controller.userLeaving();
        assertFalse(activity.isInPictureInPictureMode());
        setSdk(30);
        controller.userLeaving();
        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    public void dismissKeyguardShowsOverTheLockScreen() {
        // dismissKeyguard should set both show-when-locked and turn-screen-on on the activity.
        assertEquals(true, call("call_audio", "dismissKeyguard"));
        assertTrue(shadowOf(activity).getShowWhenLocked());
        assertTrue(shadowOf(activity).getTurnScreenOn());
    }

    @Test
    public void setSpeakerRoutesThroughTelecomAndAudioManagerAndRetries() {
        Bundle data = new Bundle();
        data.putString("id", "c1");
        // Registers a callkit connection with id c1, so setSpeaker routes through its telecom
        // connection as well as through the audio manager.
        FlutterCallkitIncomingPlugin.Companion.registerConnection(data);
        call("call_audio", "setSpeaker", "callkitId", "c1", "on", true);
        // A zero-length idle runs only the immediate routing step, not the later timed retries.
        idleRoute(0);
        assertEquals(CallAudioState.ROUTE_SPEAKER, ((CallkitConnection) CallkitConnection.Companion.find("c1")).audioRoute);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, device());
        // Something else takes the route; the retries put it back.
        audio.clearCommunicationDevice();
        idleRoute(250);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, device());
        audio.clearCommunicationDevice();
        idleRoute(1500);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, device());
        audio.clearCommunicationDevice();
        // By now 1750 ms have passed since setSpeaker. Retries restored the speaker within the
        // first 250 ms and again by 1750 ms, but with the device cleared and another 1000 ms idled
        // nothing puts it back, so the retries have ended.
        idleRoute(1000);
        assertEquals(-1, device());
    }

    @Test
    public void newerSetSpeakerAndReleaseDropPendingRetries() {
        call("call_audio", "setSpeaker", "on", true);
        // The second call replaces the first: after 2000 ms the earpiece, not the speaker, is the
        // device, so the pending speaker retries were dropped.
        call("call_audio", "setSpeaker", "on", false);
        idleRoute(2000);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, device());

        call("call_audio", "setSpeaker", "on", true);
        idleRoute(0);
        // Releasing after the route is set must cancel the retries, leaving no device and normal
        // mode.
        call("call_audio", "releaseAudioRoute");
        idleRoute(2000);
        assertEquals(-1, device());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void speakerFallsBackToSpeakerphoneWithoutSuchDeviceAndBelowS() {
        // Only a speaker is offered, so turning it off finds no earpiece to choose; the expected
        // result is no device and the speakerphone off.
        offerDevices(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        call("call_audio", "setSpeaker", "on", false);
        idleRoute(0);
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(-1, device());

        // At SDK 30 routing should use the legacy speakerphone flag and leave the communication
        // device unset.
        setSdk(30);
        call("call_audio", "setSpeaker", "on", true);
        idleRoute(0);
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(-1, device());
        call("call_audio", "releaseAudioRoute");
        idleRoute(0);
        assertFalse(audio.isSpeakerphoneOn());
    }

    @Test
    public void proximityLockIsAcquiredOnceAndReleased() {
        call("call_audio", "setProximity", "enabled", true);
        // Enabling twice must take the lock only once; enabling again after a release reuses the
        // same lock object.
        call("call_audio", "setProximity", "enabled", true);
        PowerManager.WakeLock lock = activity.proximityWakeLock;
        assertTrue(lock.isHeld());
        assertEquals(1, shadowOf(lock).getTimesHeld());
        call("call_audio", "setProximity", "enabled", false);
        assertFalse(lock.isHeld());
        call("call_audio", "setProximity", "enabled", true);
        assertTrue(activity.proximityWakeLock == lock && lock.isHeld());
    }

    @Test
    public void lifecycleSurvivesHostErrorsAndDestroyReleasesLockAndThread() throws InterruptedException {
        // Saving state with a null bundle must not break the later lifecycle calls.
        activity.onSaveInstanceState(null);
        call("call_audio", "setProximity", "enabled", true);
        PowerManager.WakeLock lock = activity.proximityWakeLock;
        controller.pause().stop().destroy();
        assertFalse(lock.isHeld());
        // Destroy should end the route thread; join waits up to one second for it to stop.
        activity.audioRouteThread.join(1000);
        assertFalse(activity.audioRouteThread.isAlive());
    }
}
