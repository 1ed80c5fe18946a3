/*
 * Turns Flutter method-channel calls into actions on MainActivity. The constructor's mode fixes
 * which branch runs for the handler's lifetime. Channel arguments become Intent extras for the
 * call service or change picture-in-picture state on the activity. In modes 0 and 1 each branch
 * answers the Result, and unmatched method names get notImplemented.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import ru.pridedex.app.CallForegroundService;
import ru.pridedex.app.MainActivity;

/**
 * MethodCallHandler для каналов MainActivity.
 *
 * Режим 0:
 *   "start"  — запустить foreground-сервис звонка
 *   "stop"   — остановить foreground-сервис звонка
 * Режим 1:
 *   "isInPip", "dismiss", "setEnabled" — режим «картинка в картинке»
 * Прочие режимы передаются в MainActivity.
 */
public final class CallMethodHandler implements MethodChannel.MethodCallHandler {

    /**
     * Fixed at construction; every value other than 0 and 1 falls to the default delegation in
     * onMethodCall.
     */
    public final int mode;
    public final MainActivity activity;

    public CallMethodHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (mode) {
            case 0: {
                String method = call.method;
                if (StringUtil.areEqual(method, "start")) {
                    String nameArg = call.argument("name");
                    // Missing arguments fall back to built-in display strings, so the service
                    // always receives non-null name and text extras.
                    String name = nameArg == null ? "\u0417\u0432\u043e\u043d\u043e\u043a" : nameArg;
                    String textArg = call.argument("text");
                    String text = textArg == null
                            ? "\u0418\u0434\u0451\u0442 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440" : textArg;
                    Boolean videoArg = call.argument("video");
                    // A missing flag and a false flag both become false; the null check avoids
                    // unboxing a null Boolean.
                    boolean video = videoArg != null && videoArg;
                    Boolean screenShareArg = call.argument("screenShare");
                    boolean screenShare = screenShareArg != null && screenShareArg;
                    Context applicationContext = activity.getApplicationContext();
                    // The Dart argument screenShare is stored under the extra key screen_share.
                    Intent intent = new Intent(applicationContext, CallForegroundService.class).putExtra("name", name)
                            .putExtra("text", text).putExtra("video", video).putExtra("screen_share", screenShare);
                    try {
                        // From SDK 26 on the start goes through the foreground-service path; older
                        // releases use plain startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextUtils.startForegroundService(applicationContext, intent);
                        } else {
                            applicationContext.startService(intent);
                        }
                        result.success(Boolean.TRUE);
                    } catch (Exception e) {
                        Log.e("CallFgsService", "startForegroundService failed", e);
                        // A failure to start is logged and reported to Dart as error code
                        // start_failed with the exception message instead of propagating.
                        result.error("start_failed", e.getMessage(), null);
                    }
                } else if (StringUtil.areEqual(method, "stop")) {
                    Context applicationContext = activity.getApplicationContext();
                    applicationContext.stopService(new Intent(applicationContext, CallForegroundService.class));
                    // Replies true whether or not the service was running, since stopService's
                    // return value is ignored.
                    result.success(Boolean.TRUE);
                } else {
                    result.notImplemented();
                }
                break;
            }
            case 1: {
                String method = call.method;
                if ("isInPip".equals(method)) {
                    // Below SDK 26 the short-circuit answers false without asking the activity.
                    result.success(Build.VERSION.SDK_INT >= 26 && activity.isInPictureInPictureMode());
                } else if ("dismiss".equals(method)) {
                    // Disabling comes first; if the activity is currently in picture-in-picture,
                    // moveTaskToBack(true) then hides the whole task.
                    activity.setPipEnabled(false);
                    if (Build.VERSION.SDK_INT >= 26 && activity.isInPictureInPictureMode()) {
                        activity.moveTaskToBack(true);
                    }
                    result.success(Boolean.TRUE);
                } else if ("setEnabled".equals(method)) {
                    Boolean enabled = call.argument("enabled");
                    // An absent enabled argument disables picture-in-picture rather than leaving
                    // it unchanged.
                    activity.setPipEnabled(enabled != null && enabled);
                    result.success(Boolean.TRUE);
                } else {
                    result.notImplemented();
                }
                break;
            }
            default:
                // The Result is passed on unanswered, so handleCallAudio is responsible for
                // replying.
                MainActivity.handleCallAudio(activity, call, result);
        }
    }
}
