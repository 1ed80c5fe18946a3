/*
 * Hosts the Flutter UI and exposes call-related platform features over three MethodChannels, each
 * served by a CallMethodHandler built with this activity and a distinct index. handleCallAudio
 * dispatches named methods for keyguard dismissal, speaker routing, the proximity wake lock and
 * releasing the audio route. It answers each known method with success(true) even when the
 * platform step failed and was only logged. Route work is queued on a dedicated HandlerThread, so
 * callkitId and speakerOn are volatile and values written by handleCallAudio are visible to that
 * work. Picture-in-picture is armed by setPipEnabled and entered automatically on API 31+ or from
 * onUserLeaveHint below it.
 */
package ru.pridedex.app;

import android.app.KeyguardManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.util.Log;
import android.util.Rational;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hiennv.flutter_callkit_incoming.CallkitConnection;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import unnamed.CallMethodHandler;
import unnamed.DeferredTask;
import unnamed.SpeakerRouteTask;

public final class MainActivity extends FlutterFragmentActivity {

    private static final String CHANNEL_CALL_FGS = "ru.pridedex.app/call_fgs";
    private static final String CHANNEL_PIP = "ru.pridedex.app/call_pip";
    private static final String CHANNEL_AUDIO = "ru.pridedex.app/call_audio";

    /**
     * 9:16 portrait ratio used for every PiP params build.
     */
    public static final Rational PIP_ASPECT_RATIO = new Rational(9, 16);

    public MethodChannel pipChannel;

    /**
     * Read by onUserLeaveHint to decide whether to enter PiP manually below API 31.
     */
    public volatile boolean pipEnabled = false;

    /**
     * Created lazily on the first setProximity with enabled true and reused afterwards; released
     * and cleared in onDestroy.
     */
    public PowerManager.WakeLock proximityWakeLock = null;

    public volatile String callkitId = null;
    public volatile boolean speakerOn = false;

    /**
     * The instance initializer starts the thread before any constructor body runs, so
     * audioRouteHandler is usable from construction until onDestroy quits the looper.
     */
    public final HandlerThread audioRouteThread = new HandlerThread("call-audio-route");
    public final Handler audioRouteHandler;

    {
        audioRouteThread.start();
        audioRouteHandler = new Handler(audioRouteThread.getLooper());
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        MethodChannel fgsChannel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                CHANNEL_CALL_FGS
        );
        // Stored statically so CallForegroundService can reach the channel; each engine
        // configuration replaces the previous reference.
        CallForegroundService.callChannel = fgsChannel;
        fgsChannel.setMethodCallHandler(new CallMethodHandler(this, 0));

        pipChannel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                CHANNEL_PIP
        );
        pipChannel.setMethodCallHandler(new CallMethodHandler(this, 1));

        MethodChannel audioChannel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                CHANNEL_AUDIO
        );
        audioChannel.setMethodCallHandler(new CallMethodHandler(this, 2));
    }

    /**
     * Static entry that takes the activity explicitly; a null or unknown method name falls through
     * to notImplemented.
     */
    public static void handleCallAudio(MainActivity activity, MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        if (method != null) {
            switch (method) {
                case "dismissKeyguard": {
                    try {
                        // API 27+ uses the activity setters; older versions use window flags,
                        // which also keep the screen on, something the newer branch does not
                        // request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            activity.setShowWhenLocked(true);
                            activity.setTurnScreenOn(true);
                        } else {
                            activity.getWindow().addFlags(
                                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            );
                        }
                        Object svc = activity.getSystemService(Context.KEYGUARD_SERVICE);
                        KeyguardManager km = svc instanceof KeyguardManager
                                ? (KeyguardManager) svc : null;
                        // requestDismissKeyguard exists from API 26 and is given no callback, so
                        // the reply below is sent without waiting for the outcome.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && km != null) {
                            km.requestDismissKeyguard(activity, null);
                        }
                    } catch (Exception e) {
                        Log.e("MainActivity", "Bug #207: dismissKeyguardForCall failed", e);
                    }
                    result.success(true);
                    return;
                }
                case "setSpeaker": {
                    // applySpeakerRoute reads this field, so the id is stored before any route
                    // work is posted; a missing argument stores null.
                    activity.callkitId = call.argument("callkitId");
                    Boolean onArg = call.argument("on");
                    // A missing or null "on" argument is treated as false.
                    final boolean on = onArg != null && onArg;
                    activity.speakerOn = on;
                    // Dropping pending tasks keeps retries from an earlier request from overriding
                    // this one. Example: setSpeaker(true) followed by setSpeaker(false) 300 ms
                    // later would otherwise still run the true retries at 700 and 1500 ms and
                    // switch back to the speaker.
                    activity.audioRouteHandler.removeCallbacksAndMessages(null);
                    activity.audioRouteHandler.post(new SpeakerRouteTask(activity, on, 0));
                    // Apply the route again after short delays.
                    for (long delay : new long[]{250L, 700L, 1500L}) {
                        // Each retry carries the same on value, and delays count from this call,
                        // so the retries land at 250, 700 and 1500 ms.
                        activity.audioRouteHandler.postDelayed(new SpeakerRouteTask(activity, on, 1), delay);
                    }
                    result.success(true);
                    return;
                }
                case "setProximity": {
                    Boolean enabledArg = call.argument("enabled");
                    boolean enable = enabledArg != null && enabledArg;
                    try {
                        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
                        if (enable) {
                            // Devices that do not support this wake lock level skip it silently,
                            // and the call still reports success.
                            if (pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                                PowerManager.WakeLock wl = activity.proximityWakeLock;
                                if (wl == null) {
                                    wl = pm.newWakeLock(
                                            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                                            "infopoint:call_proximity"
                                    );
                                    activity.proximityWakeLock = wl;
                                }
                                // Wake locks are reference counted by default, so acquiring only
                                // when not held keeps one release sufficient. The timeout of 60 *
                                // 60 * 1000 = 3,600,000 ms releases it automatically after one
                                // hour if a disable never arrives.
                                if (wl != null && !wl.isHeld()) {
                                    wl.acquire(60 * 60 * 1000L);
                                }
                            }
                        } else {
                            PowerManager.WakeLock wl = activity.proximityWakeLock;
                            // The lock object is kept so a later enable can reuse it.
                            if (wl != null && wl.isHeld()) {
                                wl.release();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("MainActivity", "Bug #158: setProximityWakeLock(" + enable + ") failed", e);
                    }
                    result.success(true);
                    return;
                }
                case "releaseAudioRoute": {
                    activity.speakerOn = false;
                    activity.callkitId = null;
                    // Clearing the queue first ensures no pending speaker retry reapplies a route
                    // after the DeferredTask posted next.
                    activity.audioRouteHandler.removeCallbacksAndMessages(null);
                    activity.audioRouteHandler.post(new DeferredTask(activity, 10));
                    result.success(true);
                    return;
                }
                default:
                    break;
            }
        }
        result.notImplemented();
    }

    /**
     * On API 31+ clears any selected communication device, otherwise turns the speakerphone off,
     * then returns the mode to MODE_NORMAL only if it differs. Failures are logged, not thrown.
     */
    public static void releaseAudioRoute(MainActivity activity) {
        try {
            AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (am.getCommunicationDevice() != null) {
                    am.clearCommunicationDevice();
                }
            } else if (am.isSpeakerphoneOn()) {
                am.setSpeakerphoneOn(false);
            }
            if (am.getMode() != AudioManager.MODE_NORMAL) {
                am.setMode(AudioManager.MODE_NORMAL);
            }
        } catch (Exception e) {
            Log.e("MainActivity", "Bug #204: releaseAudioRoute failed", e);
        }
    }

    /**
     * Applies the route in two layers: first the Telecom connection of the stored callkit id on
     * API 26+, then the AudioManager, whose mode is forced to MODE_IN_COMMUNICATION before any
     * device change. A failure in the Telecom layer is logged and does not stop the AudioManager
     * layer.
     */
    public void applySpeakerRoute(boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The volatile field is read once into a local so a concurrent reset to null cannot
            // slip in between the check and the lookup.
            String id = callkitId;
            if (id != null && !id.isEmpty()) {
                try {
                    Connection conn =
                            CallkitConnection.Companion.find(id);
                    // With no matching connection the Telecom route is skipped.
                    if (conn != null) {
                        conn.setAudioRoute(
                                on ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE
                        );
                    }
                } catch (Exception e) {
                    Log.e("MainActivity", "Bug #214: applyTelecomRoute(" + on + ") failed", e);
                }
            }
        }

        try {
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            if (am.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                int wantedType = on
                        ? AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                        : AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
                AudioDeviceInfo current = am.getCommunicationDevice();
                // Already on the wanted device: return without clearing, which avoids a needless
                // route switch on each retry.
                if (current != null && current.getType() == wantedType) {
                    return;
                }
                List<AudioDeviceInfo> devices = am.getAvailableCommunicationDevices();
                AudioDeviceInfo newDevice = null;
                for (AudioDeviceInfo d : devices) {
                    if (d.getType() == wantedType) {
                        newDevice = d;
                        break;
                    }
                }
                // Example: on false on a device without a built-in earpiece finds no match, so the
                // device is cleared and the speakerphone flag set to false instead.
                if (newDevice != null) {
                    am.clearCommunicationDevice();
                    am.setCommunicationDevice(newDevice);
                } else {
                    am.clearCommunicationDevice();
                    am.setSpeakerphoneOn(on);
                }
                // On API 31+ the speakerphone branch below is never reached.
                return;
            }

            boolean wantedSpeakerphone = on;
            // Below API 31 the flag changes only when it differs from the wanted value.
            if (am.isSpeakerphoneOn() != wantedSpeakerphone) {
                am.setSpeakerphoneOn(wantedSpeakerphone);
            }
        } catch (Exception e) {
            Log.e("MainActivity", "Bug #158/#163/#201: applySpeakerRoute(" + on + ") failed", e);
        }
    }

    /**
     * Returns null below API 26, where PiP params do not exist; auto-enter and seamless resize are
     * set only on API 31+.
     */
    @Nullable
    public static PictureInPictureParams buildPipParams(boolean autoEnter) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(PIP_ASPECT_RATIO);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(autoEnter)
                    .setSeamlessResizeEnabled(false);
        }
        return builder.build();
    }

    /**
     * The flag is stored before the params so onUserLeaveHint sees it even if setting params
     * throws. On API 31+ the params carry autoEnter equal to enabled, so disabling also turns off
     * automatic entry.
     */
    public void setPipEnabled(boolean enabled) {
        pipEnabled = enabled;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                PictureInPictureParams params = buildPipParams(enabled);
                if (params != null) {
                    setPictureInPictureParams(params);
                }
            } catch (Exception e) {
                Log.w("MainActivity", "PiP params failed", e);
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // pipChannel is null until configureFlutterEngine runs, so earlier mode changes are not
        // reported.
        if (pipChannel != null) {
            pipChannel.invokeMethod("onPipChanged", isInPictureInPictureMode);
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // On API 31+ nothing happens here because the params from setPipEnabled let the system
        // enter PiP itself; below that, PiP is entered manually when enabled and not already
        // active.
        if (!pipEnabled) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isInPictureInPictureMode()) return;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                try {
                    PictureInPictureParams params = buildPipParams(true);
                    if (params != null) {
                        enterPictureInPictureMode(params);
                    }
                } catch (Exception e) {
                    Log.w("MainActivity", "enterPictureInPictureMode failed", e);
                }
            }
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        // The NPE catch only logs a separate message; both kinds are swallowed, so the intent gets
        // no further handling after a failure.
        try {
            super.onNewIntent(intent);
        } catch (NullPointerException e) {
            Log.e("MainActivity", "Bug-report #76: swallowed NPE in onNewIntent", e);
        } catch (RuntimeException e) {
            Log.e("MainActivity", "Bug-report #76: swallowed RuntimeException in onNewIntent", e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
        } catch (NullPointerException e) {
            Log.e("MainActivity", "Bug-report #76: swallowed NPE in onSaveInstanceState", e);
        } catch (RuntimeException e) {
            Log.e("MainActivity", "Bug-report #76: swallowed RuntimeException in onSaveInstanceState", e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Releases the proximity lock if held, then empties the route queue before quitting
            // the looper so queued retries and release tasks are dropped; super.onDestroy comes
            // last.
            PowerManager.WakeLock wl = proximityWakeLock;
            if (wl != null && wl.isHeld()) {
                wl.release();
            }
        } catch (Exception e) {
            Log.e("MainActivity", "Bug #158: proximity release on destroy failed", e);
        }
        proximityWakeLock = null;
        audioRouteHandler.removeCallbacksAndMessages(null);
        audioRouteThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Swallowed the same way as in onNewIntent; the log adds request code, result code and
        // data for diagnosis.
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (NullPointerException e) {
            Log.e("MainActivity", "Bug-report #76: swallowed NPE in onActivityResult (rc=" + requestCode + ", res=" + resultCode + ", data=" + data + ")", e);
        } catch (RuntimeException e) {
            Log.e("MainActivity", "Bug-report #76: swallowed RuntimeException in onActivityResult (rc=" + requestCode + ", res=" + resultCode + ", data=" + data + ")", e);
        }
    }
}
