/*
 * Forwards a hangup to Dart by invoking onHangupFromNotification with no arguments on the shared
 * static call channel.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import ru.pridedex.app.CallForegroundService;

/**
 * Runs on the main thread and tells Dart, on the call_fgs channel, that the call was hung up from
 * the notification.
 */
public final class CallHangupTask implements Runnable {
    public final int kind;

    public CallHangupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        MethodChannel channel = CallForegroundService.callChannel;
        // When no channel is set, the hangup is dropped and is not retried.
        if (channel != null) {
            channel.invokeMethod("onHangupFromNotification", null);
        }
    }
}
