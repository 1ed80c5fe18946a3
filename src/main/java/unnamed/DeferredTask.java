/*
 * Runnable that packs many small deferred actions into one class: the int kind picks a branch in
 * run(), and target is the single object that branch works on, cast to whatever type that kind
 * expects. Most branches forward one call such as a release, dispose, notify or schedule. A few
 * carry real logic: resetting a bandwidth estimator after a network change, loading emoji font
 * metadata, starting an audio encoder, advancing a looping media sequence and saving a topic
 * queue. Both fields are final, so an instance can be posted and run later on whichever thread
 * executes it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformViewsController;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFrame;

import ru.pridedex.app.MainActivity;
import ru.rustore.flutter_rustore_push.FlutterRustorePushService;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own cases and any other value falls
     * to the refresh branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; pairing it with a kind whose cast does not fit throws
     * ClassCastException when run() executes.
     */
    public final Object target;

    public DeferredTask(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    // Runs the given runnable on a background-priority thread.
    public DeferredTask(BackgroundThreadFactory threadFactory, Runnable runnable) {
        // Kind 20 is the branch in run() that lowers the thread priority before running the
        // target.
        this.kind = 20;
        this.target = runnable;
    }

    /**
     * Kind 16: reacts to a reported network type and resets the estimator's bitrate state only
     * when the type really changed, holding the estimator's monitor throughout so the reads and
     * the reset happen as one step.
     */
    private final void onNetworkTypeChanged() {
        NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
        // An empty listener reference leaves nothing to update, so the method does nothing.
        NetworkTypeListener listener = observer.listenerRef.get();
        if (listener != null) {
            int networkType = observer.networkMonitor.getNetworkType();
            BandwidthEstimator estimator = listener.estimator;
            synchronized (estimator) {
                int previousType = estimator.networkType;
                boolean ignored = true;
                // Work goes on only when no type has been recorded yet (0) or the estimator resets
                // on every change; otherwise the first recorded type stays.
                if (previousType == 0 || estimator.resetOnNetworkChange) {
                    // The same type with a known country changes nothing, e.g. previous 2, new 2,
                    // country set.
                    if (previousType != networkType || estimator.countryCode == null) {
                        // The new type is recorded even when it is 0, 1 or 8, which skip the reset
                        // below, so later calls compare against it.
                        estimator.networkType = networkType;
                        if (networkType != 1 && networkType != 8) {
                            ignored = false;
                        }
                        if (!ignored && networkType != 0) {
                            // The country is looked up only once and then reused for later network
                            // changes.
                            if (estimator.countryCode == null) {
                                Context context = estimator.context;
                                String country;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                // Prefer the network's country, fall back to the device locale.
                                if (context != null
                                        && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    country = AsciiText.toUpperCase(networkCountryIso);
                                } else {
                                    country = AsciiText.toUpperCase(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = country;
                            }
                            // The estimate restarts from the initial bitrate for the new type.
                            estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                            // getClass serves only as a null check on the clock; the time itself
                            // comes from SystemClock.
                            estimator.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The open sample's time counts only while streams are active: a start
                            // of 1000 ms and a current time of 1500 ms give 500 with one stream, 0
                            // with none.
                            int sampleElapsedMs = estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTimeMs) : 0;
                            // The partial sample is reported before the counters are cleared, so
                            // bytes counted on the old network are passed on once.
                            estimator.notifyBandwidthSample(sampleElapsedMs, estimator.sampleBytes, estimator.bitrateEstimate);
                            // A new sample window starts now, and totals and the percentile window
                            // are emptied so old-network samples no longer weigh on the estimate.
                            estimator.sampleStartTimeMs = elapsedRealtime;
                            estimator.sampleBytes = 0L;
                            estimator.totalBytes = 0L;
                            estimator.totalElapsedMs = 0L;
                            PercentileWindow percentile = estimator.percentile;
                            ((ArrayList) percentile.samples).clear();
                            percentile.sortOrder = -1;
                            percentile.nextSampleIndex = 0;
                            percentile.totalWeight = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 26: saves the pending topic operations as one string with a comma after each entry,
     * e.g. ["a","b"] becomes "a,b,".
     */
    private final void persistTopicOperations() {
        CoroutineOwner coroutineOwner = (CoroutineOwner) this.target;
        // Iterates under the deque's own lock so the saved string is one consistent snapshot for
        // any writer that takes the same lock.
        synchronized ((ArrayDeque) coroutineOwner.pendingOperations) {
            SharedPreferences.Editor edit = coroutineOwner.preferences.edit();
            StringBuilder sb = new StringBuilder();
            for (String operation : coroutineOwner.pendingOperations) {
                sb.append(operation);
                sb.append(",");
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this thread does not wait.
            edit.putString("topic_operation_queue", sb.toString()).apply();
        }
    }

    /**
     * Dispatches on kind; each case performs its action and returns.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskHost host = (TaskHost) this.target;
                // Kind 0 hands a follow-up HostTask of kind 5 to the host's scheduler.
                host.scheduler.schedule(new HostTask(host, 5), true);
                return;
            case 1:
                Bundle bundle = (Bundle) this.target;
                // Kinds 1 and 2 register or unregister a call connection with the incoming-call
                // plugin.
                FlutterCallkitIncomingPlugin.Companion.registerConnection(bundle);
                return;
            case 2:
                FlutterCallkitIncomingPlugin.Companion.unregisterConnection(this.target);
                return;
            case 3:
                final String token = (String) this.target;
                // With no push listener registered the token is dropped.
                final PushCallbacksApi api = FlutterRustorePushService.pushListener;
                if (api != null) {
                    final DispatchFunction dispatchFunction = new DispatchFunction(17);
                    // getClass makes a null token throw before anything is sent.
                    token.getClass();
                    // The token goes to Dart as a one-element list on the newToken channel; the
                    // reply is handled by a DartReply wrapping the dispatch function.
                    new BasicMessageChannel<>(api.messenger, "dev.flutter.pigeon.flutter_rustore_push.RuStorePushCallbacks.newToken", (MessageCodec) PushCallbacksApi.codec.getValue()).send(CollectionsKt.listOf(token), new DartReply(12, dispatchFunction));
                    return;
                }
                return;
            case 4:
                final List list = (List) this.target;
                final PushCallbacksApi api2 = FlutterRustorePushService.pushListener;
                if (api2 != null) {
                    // The whole list travels as its toString text in one element, e.g. a list of
                    // "x" and "y" is sent as "[x, y]".
                    final String errors = list.toString();
                    final DispatchFunction dispatchFunction2 = new DispatchFunction(18);
                    errors.getClass();
                    new BasicMessageChannel<>(api2.messenger, "dev.flutter.pigeon.flutter_rustore_push.RuStorePushCallbacks.error", (MessageCodec) PushCallbacksApi.codec.getValue()).send(CollectionsKt.listOf(errors), new DartReply(15, dispatchFunction2));
                    return;
                }
                return;
            case 5:
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                synchronized (loader.lock) {
                    // Without a callback no one waits for the result, so the font is not fetched.
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result code, 2 included, throws here and is reported through
                    // onFailed by the catch below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        // Each Trace.beginSection is matched by an endSection in a finally block,
                        // so trace sections stay balanced when building fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper helper = loader.fontProviderHelper;
                        Context context = loader.context;
                        helper.getClass();
                        FontInfo[] fonts = new FontInfo[]{font};
                        TypefaceBuilder builder = TypefaceFactory.IMPL;
                        Trace.beginSection(TraceUtil.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = builder.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFiles.mapFont(loader.context, font.uri);
                        // A font file that cannot be mapped or a typeface that cannot be built
                        // fails the whole load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataListReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read and invoked under the lock, so it cannot change between
                    // the null check and the call.
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp runs after success and after failure alike.
                    loader.cleanUp();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            case 6:
                FrameCapturer.detach((FrameCapturer) this.target);
                return;
            case 7:
                ((ScheduledTarget) this.target).runScheduled();
                return;
            case 8:
                VideoFrame.I420Buffer i420Buffer = (VideoFrame.I420Buffer) this.target;
                i420Buffer.release();
                return;
            case 9:
                Cancellable keepScreenOnLock = (Cancellable) this.target;
                // A null target is allowed and leaves nothing to cancel.
                if (keepScreenOnLock != null) {
                    keepScreenOnLock.cancel(null);
                    return;
                }
                return;
            case 10:
                MainActivity.releaseAudioRoute((MainActivity) this.target);
                return;
            case 11:
                PendingAction pendingAction = (PendingAction) this.target;
                pendingAction.perform();
                return;
            case 12:
                AudioEncoderThread encoder = (AudioEncoderThread) this.target;
                MediaFormat mediaFormat = encoder.format;
                // Bytes per microsecond of input: sample rate × 2 × channels × 1e-6, e.g. 48000 Hz
                // with 2 channels gives 192000 per second, 0.192 per microsecond.
                encoder.bytesPerMicrosecond = (mediaFormat.getInteger("sample-rate") * 2.0f) * mediaFormat.getInteger("channel-count") * 1.0E-6f;
                MediaCodec createCodec = null;
                try {
                    createCodec = MediaCodec.createByCodecName(encoder.codecName);
                    EncoderCallback encoderCallback = new EncoderCallback(encoder);
                    // Codec callbacks are delivered through a Handler on the encoder's looper.
                    createCodec.setCallback(encoderCallback, new Handler(encoder.getLooper()));
                    createCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    createCodec.start();
                    // codec and track are stored only after configure, start and addTrack all
                    // succeed, so a failure leaves both fields as they were.
                    MuxerTrack track = encoder.muxer.addTrack(encoder.settings.trackFormat);
                    encoder.codec = createCodec;
                    encoder.track = track;
                    return;
                } catch (Exception e) {
                    // A codec created before the failure is released before the error is reported.
                    if (createCodec != null) {
                        createCodec.release();
                    }
                    encoder.onError(e);
                    return;
                }
            case 13:
                ResultWrapper resultHolder = (ResultWrapper) this.target;
                // Kind 13 answers the wrapped result as not implemented.
                resultHolder.result.notImplemented();
                return;
            case 14:
                VideoGraphPipeline pipeline = (VideoGraphPipeline) this.target;
                try {
                    // A failure to destroy the context is logged as a warning and not rethrown.
                    pipeline.glObjectsProvider.destroyContext(EglUtils.defaultDisplay());
                    return;
                } catch (Exception e) {
                    LogUtil.warn("MultiInputVG", "Error releasing GlObjectsProvider", e);
                    return;
                }
            case 15:
                GraphHolder graphHolder = (GraphHolder) this.target;
                VideoGraphPipeline pipeline2 = (VideoGraphPipeline) graphHolder.graph;
                // Reports the end to the pipeline's listener with the pipeline's last timestamp.
                pipeline2.listener.onEnded(pipeline2.lastTimestampUs);
                return;
            case 16:
                onNetworkTypeChanged();
                return;
            case 17:
                LoggingFuture future = (LoggingFuture) this.target;
                // A cancelled future is skipped, since get() on it throws CancellationException;
                // other failures from get() go to Errors.rethrow.
                if (!future.isCancelled()) {
                    try {
                        future.get();
                    } catch (Exception e) {
                        Errors.rethrow(e);
                    }
                }
                return;
            case 18:
                PlatformViewsController.disposePlatformViews((PlatformViewsController) this.target);
                return;
            case 19:
                PendingCounter mail = (PendingCounter) this.target;
                // Kind 19 only lowers the pending count by one.
                mail.pendingCount--;
                return;
            case 20:
                Runnable runnable = (Runnable) this.target;
                try {
                    // A failed priority change is swallowed so the runnable still runs at the
                    // current priority.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable th3) {
                }
                runnable.run();
                return;
            case 21:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                EventRegistry registry = processLifecycleOwner.registry;
                // ON_PAUSE is sent only when the resumed count is zero, and pauseSent records that
                // it went out.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP needs a zero started count and a pause already sent, so a stop never
                // comes before a pause.
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            case 22:
                ScreenCapturerAndroid.stopCapture((ScreenCapturerAndroid) this.target);
                return;
            case 23:
                SequenceLoader formatPreview = (SequenceLoader) this.target;
                // Queues a 1×1 opaque black ARGB_8888 bitmap.
                Bitmap previewBitmap = Bitmap.createBitmap(new int[]{Color.BLACK}, 1, 1, Bitmap.Config.ARGB_8888);
                formatPreview.queueBitmap(previewBitmap);
                return;
            case 24:
                PassthroughAudioSink formatHolder = (PassthroughAudioSink) this.target;
                formatHolder.tryRelease();
                return;
            case 25:
                SequenceCursor formatWrapper = (SequenceCursor) this.target;
                try {
                    SequenceLoader player = formatWrapper.loader;
                    // A released loader is left alone and nothing advances.
                    if (!player.released) {
                        formatWrapper.loader.flush();
                        // The finished item's duration is added to the running total before its
                        // loader is released.
                        formatWrapper.totalDurationUs += formatWrapper.loader.currentDurationUs;
                        formatWrapper.loader.currentLoader.release();
                        SequenceLoader formatPlayer = formatWrapper.loader;
                        formatPlayer.started = false;
                        int nextMediaItemIndex = formatPlayer.currentIndex + 1;
                        formatPlayer.currentIndex = nextMediaItemIndex;
                        ImmutableProfileList profileList = formatPlayer.items;
                        // Wrap around to the first item and count the completed loop.
                        if (nextMediaItemIndex == profileList.size) {
                            // With three items, index 2 becomes 3, which equals the size, so it
                            // resets to 0 and loopCount goes up by one.
                            nextMediaItemIndex = 0;
                            formatPlayer.currentIndex = 0;
                            formatPlayer.loopCount++;
                        }
                        SequenceItem advertisingProfile = (SequenceItem) profileList.get(nextMediaItemIndex);
                        SequenceLoader advertisingPlayer = formatWrapper.loader;
                        LoaderFactory advertisingLoader = advertisingPlayer.loaderFactory;
                        Looper looper = Looper.myLooper();
                        // getClass makes a thread without a Looper throw; that
                        // NullPointerException is a RuntimeException and reaches onError like any
                        // other failure.
                        looper.getClass();
                        SequenceLoader advertisingPlayer2 = formatWrapper.loader;
                        // The next item's loader is built on the current thread's looper, with the
                        // sequence loader and its composition.
                        advertisingPlayer.currentLoader = advertisingLoader.createLoader(advertisingProfile, looper, advertisingPlayer2, advertisingPlayer2.composition);
                        formatWrapper.loader.currentLoader.start();
                    }
                } catch (RuntimeException ex) {
                    // Failures are wrapped with code 1000 and passed to the loader's error
                    // handler.
                    formatWrapper.loader.onError(PlaybackError.from(ex, 1000));
                }
                return;
            case 26:
                persistTopicOperations();
                return;
            case 27:
                BehaviorRef behaviorRef = (BehaviorRef) this.target;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behaviorRef.behavior;
                int state = sideSheetBehavior.state;
                // Only state 2 is changed, to 0; any other state is left as it is.
                if (state == 2 && state != 0) {
                    sideSheetBehavior.state = 0;
                }
                return;
            case 28:
                TargetedEvent event = (TargetedEvent) this.target;
                EventReceiver mapCallback = (EventReceiver) event.receiver;
                // Forwards the event payload to the receiver's dispatcher.
                mapCallback.dispatcher.dispatch(event.payload);
                return;
            default:
                // Any kind without its own case, negatives and values above 28 included, refreshes
                // the target.
                Refreshable paygate = (Refreshable) this.target;
                paygate.refresh();
                return;
        }
    }
}
