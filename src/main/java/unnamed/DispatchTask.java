/*
 * Packs one of more than twenty deferred calls into a single Runnable. kind picks the call, and
 * the four Object slots carry its arguments, which run casts back to the types that call expects.
 * Many kinds pass an error or result to a MethodChannel.Result or a helper's reply method. Others
 * prewarm audio recording, run a traced task and publish its outcome, open the ringtone picker,
 * reschedule work, save bytes, forward WebView client callbacks, or do error-reporting work such
 * as starting an outbox sender, capturing a profile chunk or drawing a screenshot. The dedicated
 * constructors fill the slots in a fixed layout for their kind, so what a slot holds depends on
 * kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.huawei.hms.flutter.push.utils.Utils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ProfileChunk;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;
import io.sentry.android.core.AndroidContinuousProfiler;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.util.AutoClosableReentrantLock;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import org.webrtc.audio.AudioProcessingOptions;
import org.webrtc.audio.JavaAudioDeviceModule;

import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;

public final class DispatchTask implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind and the slot contents must match the layout run expects for that kind; nothing is
     * checked until run casts them.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                AnyThreadResult.replyError((AnyThreadResult) first, (String) second, (String) third, fourth);
                return;
            case 1:
                AnyThreadSink.sendError((AnyThreadSink) first, (String) second, (String) third, fourth);
                return;
            case 2:
                MethodChannel.Result result = (MethodChannel.Result) first;
                Throwable error = (Throwable) second;
                ContactsPluginBase contactsPluginBase = (ContactsPluginBase) third;
                MethodCall methodCall = (MethodCall) fourth;
                // A SecurityException gets the plugin's permission code and any other throwable
                // the fixed flutter_contacts_error code; a null message falls back to the class's
                // simple name, so method m failing with a message-less NullPointerException
                // reports "Failed to handle m: NullPointerException".
                String errorCode = error instanceof SecurityException ? contactsPluginBase.permissionErrorCode() : "flutter_contacts_error";
                String method = methodCall.method;
                String message = error.getMessage();
                if (message == null) {
                    message = error.getClass().getSimpleName();
                }
                result.error(errorCode, "Failed to handle " + method + ": " + message, null);
                return;
            case 3:
                ((MethodChannel.Result) first).error((String) second, (String) third, ((StringBuilder) fourth).toString());
                return;
            case 4:
                JavaAudioDeviceModule audioDeviceModule = (JavaAudioDeviceModule) first;
                AudioProcessingOptions processingOptions = (AudioProcessingOptions) second;
                Handler handler = ((AudioPluginContext) third).mainHandler;
                MethodChannel.Result prewarmResult = (MethodChannel.Result) fourth;
                try {
                    // Prewarming runs on the calling thread, and either outcome answers through
                    // the main handler: ResultTask kind 5 on success, kind 6 after a failure,
                    // which is logged and not rethrown.
                    audioDeviceModule.prewarmRecording(processingOptions);
                    handler.post(new ResultTask(prewarmResult, 5));
                    return;
                } catch (Throwable prewarmError) {
                    Log.w("LiveKitPlugin", "Failed to prewarm local recording, continuing without it", prewarmError);
                    handler.post(new ResultTask(prewarmResult, 6));
                    return;
                }
            case 5:
                ((ResultWrapper) first).result.error((String) second, (String) third, fourth);
                return;
            case 6:
                String name = (String) second;
                Function0 task = (Function0) first;
                MutableLiveState state = (MutableLiveState) third;
                CompletionCallback completionCallback = (CompletionCallback) fourth;
                // Tracing is read once so endSection runs only if a section was begun. The outcome
                // goes to state first and then to the callback, as OperationResult.SUCCESS or as
                // an OperationFailure wrapping the throwable; task errors are caught and do not
                // leave run.
                boolean tracing = TraceUtil.isEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(TraceUtil.sectionName(name));
                    }
                    try {
                        task.invoke();
                        OperationSuccess success = OperationResult.SUCCESS;
                        state.postValue(success);
                        completionCallback.onSuccess(success);
                        return;
                    } catch (Throwable taskError) {
                        state.postValue(new OperationFailure(taskError));
                        completionCallback.onFailure(taskError);
                        return;
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
            case 7:
                Activity activity = (Activity) first;
                RingtonePickerHandler pickerHandler = (RingtonePickerHandler) third;
                String type = (String) second;
                MethodCall pickerCall = (MethodCall) fourth;
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
                String lowerCase = type.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                int ringtoneType;
                // ringtone maps to 1, notification to 2 and alarm to 4; any other string,
                // including one whose hash collides but fails equals, maps to 7.
                switch (lowerCase.hashCode()) {
                    case -1236583518:
                        if (lowerCase.equals("ringtone")) {
                            ringtoneType = 1;
                            break;
                        } else {
                            ringtoneType = 7;
                            break;
                        }
                    case 92895825:
                        if (lowerCase.equals("alarm")) {
                            ringtoneType = 4;
                            break;
                        } else {
                            ringtoneType = 7;
                            break;
                        }
                    case 595233003:
                        if (lowerCase.equals("notification")) {
                            ringtoneType = 2;
                            break;
                        } else {
                            ringtoneType = 7;
                            break;
                        }
                    default:
                        ringtoneType = 7;
                        break;
                }
                intent.putExtra("android.intent.extra.ringtone.TYPE", ringtoneType);
                String existingUri = (String) pickerCall.argument("existingUri");
                // existingUri is optional; when it is absent the extra is still put, with a null
                // value.
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", existingUri != null ? Uri.parse(existingUri) : null);
                intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                // The picker's answer comes back to the activity's result callback tagged with
                // pickerHandler.requestCode, not to this task.
                activity.startActivityForResult(intent, pickerHandler.requestCode);
                return;
            case 8:
                // Each scheduler in the list cancels the work spec id before the same list is
                // passed to WorkSchedulers.schedule with the configuration and database.
                Iterator it = ((List) first).iterator();
                while (it.hasNext()) {
                    ((WorkScheduler) it.next()).cancel(((WorkIdentity) second).workSpecId);
                }
                WorkSchedulers.schedule((WorkConfiguration) third, (WorkDatabase) fourth, (List) first);
                return;
            case 9:
                FileSaveHandler fileSaveHandler = (FileSaveHandler) first;
                MethodChannel.Result saveResult = (MethodChannel.Result) third;
                String target = (String) second;
                byte[] bytes = (byte[]) fourth;
                // A write failure is answered with an error instead of the path.
                try {
                    fileSaveHandler.writeBytes(target, bytes);
                } catch (Throwable saveError) {
                    saveResult.error("save_failed", saveError.getMessage(), null);
                    return;
                }
                // Reached only after writeBytes returned normally.
                fileSaveHandler.complete(saveResult, target);
                return;
            case 10:
                ((Activity) first).startActivity(new Intent("android.intent.action.VIEW", (Uri) second));
                ((ExternalViewHandler) third).reply((MethodChannel.Result) fourth, null);
                return;
            case 11:
                // The kind 11 constructor keeps the throwable in fourth and the last string in
                // third, so the arguments arrive in reportMessage's order.
                TracerCrashReportLite.reportMessage((TracerCrashReportLite) first, (String) second, (Throwable) fourth, (String) third);
                return;
            case 12:
                Utils.replyError((MethodChannel.Result) first, (String) second, (String) third, (String) fourth);
                return;
            case 13:
                // Kinds 13 to 16 each hand the client and the WebView, followed by the callback's
                // two arguments, to a static forwarding helper on WebViewClientImpl.
                WebViewClientProxyApi.WebViewClientImpl.forwardFormResubmission((WebViewClientProxyApi.WebViewClientImpl) first, (WebView) second, (Message) third, (Message) fourth);
                return;
            case 14:
                WebViewClientProxyApi.WebViewClientImpl.forwardSslError((WebViewClientProxyApi.WebViewClientImpl) first, (WebView) second, (SslErrorHandler) third, (SslError) fourth);
                return;
            case 15:
                WebViewClientProxyApi.WebViewClientImpl.forwardResourceError((WebViewClientProxyApi.WebViewClientImpl) first, (WebView) second, (WebResourceRequest) third, (WebResourceError) fourth);
                return;
            case 16:
                WebViewClientProxyApi.WebViewClientImpl.forwardHttpError((WebViewClientProxyApi.WebViewClientImpl) first, (WebView) second, (WebResourceRequest) third, (WebResourceResponse) fourth);
                return;
            case 17:
                EnvelopeFileObserverIntegration integration = (EnvelopeFileObserverIntegration) first;
                IScopes scopes = (IScopes) third;
                SentryOptions options = (SentryOptions) fourth;
                String cachePath = (String) second;
                AutoClosableReentrantLock lock = integration.startLock;
                // The isClosed check and the sender start happen under one acquisition of the
                // start lock. On failure the lock is closed, any error from closing is attached as
                // suppressed, and the original throwable is rethrown.
                lock.acquire();
                try {
                    if (!integration.isClosed) {
                        integration.startOutboxSender(scopes, options, cachePath);
                    }
                } catch (Throwable failure) {
                    try {
                        lock.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                    throw failure;
                }
                lock.close();
                return;
            case 18:
                AndroidContinuousProfiler profiler = (AndroidContinuousProfiler) first;
                IScopes profileScopes = (IScopes) second;
                ProfileChunk.Builder chunkData = (ProfileChunk.Builder) third;
                SentryOptions profileOptions = (SentryOptions) fourth;
                // A chunk is built and captured only when profiler.isClosed reads false.
                if (!profiler.isClosed.get()) {
                    // The builder's timestamp is boxed to a Double for the constructor, and
                    // platform is copied separately after construction.
                    ProfileChunk chunk = new ProfileChunk(chunkData.profilerId, chunkData.chunkId, chunkData.traceFile, chunkData.measurements, Double.valueOf(chunkData.timestamp), profileOptions);
                    chunk.platform = chunkData.platform;
                    profileScopes.captureProfileChunk(chunk);
                }
                return;
            case 19:
                ScreenshotEventProcessor processor = (ScreenshotEventProcessor) first;
                AtomicReference screenshotRef = (AtomicReference) second;
                Activity screenshotActivity = (Activity) third;
                CountDownLatch latch = (CountDownLatch) fourth;
                try {
                    // The screenshot is handed back through the AtomicReference, and the finally
                    // releases a thread waiting on the latch even when takeScreenshot throws.
                    screenshotRef.set(processor.takeScreenshot(screenshotActivity));
                    return;
                } finally {
                    latch.countDown();
                }
            case 20:
                Window window = (Window) first;
                Window.Callback callback = (Window.Callback) second;
                Runnable runnable = (Runnable) third;
                BuildInfoProvider tracker = (BuildInfoProvider) fourth;
                // peekDecorView does not create the decor view; when it returns null, nothing is
                // registered and the window callback is left unchanged.
                View decorView = window.peekDecorView();
                if (decorView != null) {
                    window.setCallback(callback);
                    FirstDrawDoneListener.registerForNextDraw(decorView, runnable, tracker);
                    return;
                }
                return;
            default:
                View view = (View) first;
                Canvas canvas = (Canvas) second;
                ILogger logger = (ILogger) third;
                CountDownLatch drawLatch = (CountDownLatch) fourth;
                // A draw failure is logged and swallowed. The latch is counted down on every path,
                // including before a logging error propagates, so a waiter is not left blocked by
                // this task.
                try {
                    view.draw(canvas);
                } catch (Throwable drawError) {
                    try {
                        logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", drawError);
                    } catch (Throwable logError) {
                        drawLatch.countDown();
                        throw logError;
                    }
                }
                drawLatch.countDown();
                return;
        }
    }

    /**
     * Fixes kind 6 with task in first, name in second, state in third and callback in fourth.
     */
    public DispatchTask(TaskExecutor executor, String name, Function0 task, MutableLiveState state, CompletionCallback callback) {
        this.kind = 6;
        this.second = name;
        this.first = task;
        this.third = state;
        this.fourth = callback;
    }

    /**
     * Same slots as the general constructor, with kind given first and the second slot typed as
     * String.
     */
    public DispatchTask(int kind, Object first, Object third, Object fourth, String second) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 11, keeping the throwable in fourth and the last string in third.
     */
    public DispatchTask(TracerCrashReportLite crashReport, String second, Throwable throwable, String third) {
        this.kind = 11;
        this.first = crashReport;
        this.second = second;
        this.fourth = throwable;
        this.third = third;
    }

    /**
     * Fixes kind 17 with the integration, cache path, scopes and options in first, second, third
     * and fourth.
     */
    public DispatchTask(EnvelopeFileObserverIntegration integration, IScopes scopes, SentryOptions options, String cachePath) {
        this.kind = 17;
        this.first = integration;
        this.third = scopes;
        this.fourth = options;
        this.second = cachePath;
    }
}
