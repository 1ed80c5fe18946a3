/*
 * Holds one target object and an integer task id. invoke picks the matching switch case, casts the
 * target to the type that case expects and returns what that case builds: a logger, matrix, media
 * format, trust manager, database, map, file, BigInteger, configuration object, string or Unit.
 * Ids 0 to 25 each have their own case, and any other id, such as 26 or a negative one, falls to
 * the default branch, which launches a coroutine. Every throwable, checked ones included, leaves
 * invoke through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.vk.push.common.messaging.RemoteMessage;
import com.vk.push.core.metrics.internal.network.ssl.CompositeX509TrustManagerApi24;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.replay.ScreenshotRecorderConfig;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;
import ru.rustore.sdk.pushclient.internal.arbiter.ArbiterBroadcastReceiver;

public final class MultiTaskInvoker
        extends Lambda
        implements Function0 {
    /**
     * Chooses the switch case in invoke, and target must have the type that case casts to, or the
     * cast throws ClassCastException.
     */
    public final int taskId;
    public final Object target;

    public MultiTaskInvoker(Object obj, int i) {
        super(0);
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The outer try only forwards failures such as IOException from createNewFile or
        // NameNotFoundException from getApplicationInfo, which Function0.invoke could not
        // otherwise throw.
        try {
            int i = this.taskId;
            // Starts as true, and only case 14 reads or clears it.
            boolean tracerPresent = true;
            switch (i) {
                default: {
                    ScopeOwner scopeOwner = (ScopeOwner) this.target;
                    // launch returns at once and the ScopeTask body runs later on the owner's
                    // scope, so the Unit returned here says nothing about how that task ends.
                    BuildersKt.launch(scopeOwner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeTask(scopeOwner, null, 0));
                    return Unit.INSTANCE;
                }
                case 23: {
                    // A new matrix on each call holds scaling only, with no translation, so scale
                    // factors of 0.5 and 0.5 map point (1080, 1920) to (540, 960).
                    Matrix matrix = new Matrix();
                    ScreenshotRecorderConfig screenshotRecorderConfig = ((io.sentry.android.replay.screenshot.PixelCopyStrategy) this.target).config;
                    matrix.preScale(screenshotRecorderConfig.getScaleFactorX(), screenshotRecorderConfig.getScaleFactorY());
                    return matrix;
                }
                case 25: {
                    VideoEncoderParams videoEncoderParams = (VideoEncoderParams) this.target;
                    io.sentry.android.replay.video.MuxerConfig encoderConfig = (io.sentry.android.replay.video.MuxerConfig) videoEncoderParams.encoderConfig;
                    SentryOptions sentryOptions = (SentryOptions) videoEncoderParams.options;
                    String mimeType = encoderConfig.mimeType;
                    int bitRate = encoderConfig.bitRate;
                    // The capability probe is best effort: any failure is logged at DEBUG level
                    // and the configured bit rate is used unchanged.
                    try {
                        MediaCodec mediaCodec = (MediaCodec) videoEncoderParams.codec;
                        MediaCodecInfo mediaCodecInfo = mediaCodec.getCodecInfo();
                        MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType(mimeType);
                        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                        // Null video capabilities skip the check. With a supported range of
                        // 1000..5000000 and a bitRate of 8000000, clamp gives 5000000, and a value
                        // below the range is raised to its lower end.
                        if (videoCapabilities != null && !videoCapabilities.getBitrateRange().contains(Integer.valueOf(bitRate))) {
                            sentryOptions.getLogger().log(SentryLevel.DEBUG, "Encoder doesn't support the provided bitRate: " + bitRate + ", the value will be clamped to the closest one");
                            Comparable comparable = videoCapabilities.getBitrateRange().clamp(bitRate);
                            bitRate = ((Number) comparable).intValue();
                        }
                    }
                    catch (Throwable throwable) {
                        sentryOptions.getLogger().log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", throwable);
                    }
                    MediaFormat format = MediaFormat.createVideoFormat(mimeType, encoderConfig.recordingWidth, encoderConfig.recordingHeight);
                    // The surface colour format means frames arrive through an input Surface, not
                    // byte buffers, and the key frame interval of 6 is counted in seconds.
                    format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                    format.setInteger("bitrate", bitRate);
                    format.setFloat("frame-rate", encoderConfig.frameRate);
                    format.setInteger("i-frame-interval", 6);
                    return format;
                }
                case 21: {
                    return ((Logger) this.target).createLogger("MessagesIPC");
                }
                case 11: {
                    // Each id in resourceIds names a raw resource, and each one is read fully as
                    // UTF-8 text in list order.
                    ContextHolder resourceLoader = new ContextHolder((Context) this.target, 9);
                    Iterable resourceIds = (Iterable) (List) resourceLoader.resourceIds;
                    // The list is presized to the number of ids when resourceIds is a collection,
                    // and to 10 otherwise.
                    ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resourceIds, 10));
                    for (Number number : (Iterable<Number>) resourceIds) {
                        int resourceId = number.intValue();
                        InputStream stream = resourceLoader.context.getResources().openRawResource(resourceId);
                        String text;
                        try {
                            text = TextStreamsKt.readText(new InputStreamReader(stream, Charsets.UTF_8));
                        }
                        catch (Throwable throwable) {
                            // On a read failure the stream is closed with that failure as the
                            // primary throwable, and the failure then leaves invoke; on success
                            // the stream is closed below.
                            try {
                                throw throwable;
                            }
                            finally {
                                CloseHelper.closeSuppressed(stream, throwable);
                            }
                        }
                        stream.close();
                        collection.add(text);
                    }
                    ArrayList certificates = new ArrayList<>();
                    for (Object entry : collection) {
                        // Empty resources are dropped, so an empty raw file adds nothing to the
                        // trust manager.
                        if (((String) entry).length() > 0) {
                            certificates.add(entry);
                        }
                    }
                    return new CompositeX509TrustManagerApi24(certificates);
                }
                case 9: {
                    SQLiteDatabase writableDatabase = ((DatabaseHolder) this.target).helper.getWritableDatabase();
                    // Write-ahead logging is switched on each time this case runs, before the
                    // database is handed out.
                    writableDatabase.enableWriteAheadLogging();
                    return writableDatabase;
                }
                case 5: {
                    return ((ComponentContainer) this.target).getLoggerFactory().createLogger("ImageDownloader");
                }
                case 14: {
                    ((TracerCrashReportLite) this.target).configuration.getClass();
                    // Stays true when the probe lookup throws, and becomes false only when the
                    // probe class loads under exactly the built name.
                    boolean checkTracer = true;
                    try {
                        ObfuscationHelper.instance.getClass();
                        // Builds "<package>.SeemsUnused" with the separator computed at runtime
                        String probeName = "ru.ok.tracer.lite.crash.report"
                                + (char) (ObfuscationHelper.source.nextInt() * Integer.parseInt("0") + 46) + "SeemsUnused";
                        checkTracer = !Class.forName(probeName).getName().equals(probeName);
                    }
                    catch (Throwable throwable) {
                    }
                    // Reached when the probe class was missing or loaded under another name, and
                    // then the result depends only on whether ru.ok.tracer.Tracer can be loaded.
                    // When the probe loads under its own name, true is returned without this
                    // check.
                    if (checkTracer) {
                        try {
                            Class.forName("ru.ok.tracer.Tracer");
                        }
                        catch (Throwable throwable) {
                            tracerPresent = false;
                        }
                    }
                    return tracerPresent;
                }
                case 10: {
                    Bundle data = ((RemoteMessage) this.target).bundle;
                    // Keys and values are paired by index. zip stops at the shorter list, so extra
                    // entries in either list are dropped, a missing list gives an empty map, and a
                    // repeated key keeps the value from its last pair.
                    List keys = data.getStringArrayList("vk.data_key");
                    if (keys == null) {
                        keys = CollectionsKt.emptyList();
                    }
                    List values = data.getStringArrayList("vk.data_value");
                    if (values == null) {
                        values = CollectionsKt.emptyList();
                    }
                    return MapsKt.toMap((Iterable) CollectionsKt.zip((Iterable) keys, (Iterable) values));
                }
                case 0: {
                    ArbiterBroadcastReceiver receiver = (ArbiterBroadcastReceiver) this.target;
                    KlibLog klibLog = LogHolder.klibLog;
                    // Uses the shared KlibLog's logger when one is set, and otherwise a new
                    // DefaultLogger with a fixed tag, then asks it for a logger for this receiver.
                    return (klibLog != null ? klibLog.logger : new DefaultLogger("VkpnsClientSdk")).createLogger(receiver);
                }
                case 1: {
                    DirectoryHelper directoryHelper = (DirectoryHelper) this.target;
                    // Builds files/vkpns under the app's files dir. An existing directory is
                    // reused, while a plain file at that path makes mkdir fail, which logs an
                    // error and returns null.
                    String directoryPath = directoryHelper.context.getFilesDir().getPath() + "/vkpns";
                    File directory = new File(directoryPath);
                    if (directory.exists() && directory.isDirectory()) {
                        DirectoryHelper.track(directory);
                    } else if (directory.mkdir()) {
                        DirectoryHelper.track(directory);
                    } else {
                        ErrorReporter.logError("Can't create vkpns dir");
                        return null;
                    }
                    String filePath = directory.getPath() + "/" + directoryHelper.fileName;
                    File file = new File(filePath);
                    if (file.exists() && file.isFile()) {
                        DirectoryHelper.track(file);
                    } else if (file.createNewFile()) {
                        DirectoryHelper.track(file);
                    } else {
                        ErrorReporter.logError("Can't create " + file.getPath() + " file");
                        return null;
                    }
                    return file;
                }
                case 3: {
                    Object lock = ImageCacheRegistry.lock;
                    File file = (File) this.target;
                    // Removes the entry keyed by absolute path while holding the shared lock, so
                    // it cannot interleave with other code that holds the same lock while touching
                    // cacheMap.
                    synchronized (lock) {
                        ImageCacheRegistry.cacheMap.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ((io.sentry.android.replay.ScreenshotRecorder) this.target).contentChanged.set(true);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ((CountDownHolder) this.target).latch.countDown();
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Groups accepted issuers by subject name. Subjects keep the order in which
                    // they first appear, and each list keeps the trust manager's order, so two
                    // certificates with the same subject give one key mapped to a two-element
                    // list.
                    X509Certificate[] acceptedIssuers = ((TrustManagerHolder) this.target).trustManager.getAcceptedIssuers();
                    LinkedHashMap map = new LinkedHashMap<>();
                    int issuerCount = acceptedIssuers.length;
                    for (int i2 = 0; i2 < issuerCount; i2++) {
                        X509Certificate certificate = acceptedIssuers[i2];
                        X500Principal principal = certificate.getSubjectX500Principal();
                        Object certificates = map.get(principal);
                        if (certificates == null) {
                            certificates = new ArrayList<>();
                            map.put(principal, certificates);
                        }
                        ((List) certificates).add(certificate);
                    }
                    return map;
                }
                case 13: {
                    ((LatchHolder) this.target).owner.latch.countDown();
                    return Unit.INSTANCE;
                }
                case 17: {
                    ValueTriple triple = (ValueTriple) this.target;
                    // Packs the parts as high·2^64 + middle·2^32 + low. For example, 1, 2, 3
                    // gives 18446744082299486211. Each part fills its own 32-bit slot only when it
                    // lies in 0..2^32-1.
                    return BigInteger.valueOf(triple.high).shiftLeft(32).or(BigInteger.valueOf(triple.middle)).shiftLeft(32).or(BigInteger.valueOf(triple.low));
                }
                case 24: {
                    // getValue creates the single-pixel bitmap on the first call and returns the
                    // same one afterwards, so each new Canvas draws into that bitmap.
                    Bitmap bitmap = (Bitmap) ((io.sentry.android.replay.util.MaskRenderer) this.target).lazySinglePixelBitmap.getValue();
                    return new Canvas(bitmap);
                }
                case 2: {
                    Context context = ((ContextHolder) this.target).context;
                    // Reads the value of the first declared property through the shared store
                    // delegate for this context.
                    return ContextProperties.storeDelegate.getValue(context, ContextProperties.properties[0]);
                }
                case 15: {
                    TracerEnvironment environment = (TracerEnvironment) this.target;
                    Context context = environment.context;
                    String libVersion = environment.libVersion;
                    String packageName = context.getPackageName();
                    // With libVersion L and package P and no http.agent property set, the result
                    // is "TracerSDK/1.1.7 Lib/L App/P " followed by the fixed Dalvik fallback
                    // string.
                    StringBuilder builder = new StringBuilder("TracerSDK/1.1.7 Lib/").append(libVersion).append(" App/").append(packageName).append(" ");
                    String httpAgent = System.getProperty("http.agent");
                    String userAgent = builder.append(httpAgent == null
                            ? "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)" : httpAgent).toString();
                    return new TracerHeaders(context, userAgent);
                }
                case 6: {
                    DiskCache.Builder builder = new DiskCache.Builder();
                    Context context = ((CacheContext) this.target).context;
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, "image_cache");
                    file.mkdirs();
                    // The 10 MiB default is used when StatFs throws. Otherwise the limit is 2% of
                    // the volume's total bytes held within 10 MiB..250 MiB, so a 64 GiB volume
                    // gives about 1.28 GiB and is capped at 250 MiB, while a 256 MiB volume gives
                    // about 5 MiB and is raised to 10 MiB.
                    long maxSize = 10485760L;
                    try {
                        String absolutePath = file.getAbsolutePath();
                        StatFs statFs = new StatFs(absolutePath);
                        maxSize = RangesKt.coerceIn((long) (0.02 * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), 10485760L, 262144000L);
                    }
                    catch (Exception exception) {
                    }
                    builder.diskCache = new ImageDiskCache(file, maxSize);
                    return new DiskCache(builder);
                }
                case 20: {
                    Context context = ((ContextHolder) this.target).context;
                    // A NameNotFoundException from this lookup leaves invoke unchanged, while a
                    // null metaData makes all three settings null.
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    BaseBundle metaData = applicationInfo.metaData;
                    // containsKey tells an absent key apart from a stored 0, since getInt returns
                    // 0 for both, so only a key that is present gives a non-null icon or colour.
                    Integer icon = metaData != null && metaData.containsKey("ru.rustore.sdk.pushclient.default_notification_icon") ? Integer.valueOf(metaData.getInt("ru.rustore.sdk.pushclient.default_notification_icon")) : null;
                    Integer color = metaData != null && metaData.containsKey("ru.rustore.sdk.pushclient.default_notification_color") ? Integer.valueOf(metaData.getInt("ru.rustore.sdk.pushclient.default_notification_color")) : null;
                    String channelId = null;
                    if (metaData != null) {
                        channelId = metaData.getString("ru.rustore.sdk.pushclient.default_notification_channel_id");
                    }
                    return new NotificationConfig(icon, color, channelId);
                }
                case 4: {
                    ResponseData responseData = (ResponseData) this.target;
                    return new ResponseWrapper(responseData.primary, responseData.secondary, responseData.tertiary);
                }
                case 7: {
                    MetadataRequest metadataRequest = (MetadataRequest) this.target;
                    PackageManager packageManager = metadataRequest.packageManager;
                    Object applicationInfo;
                    // Any failure is held as a FailureResult and turned into null, so a package
                    // that cannot be found yields null metadata instead of an exception.
                    try {
                        applicationInfo = packageManager.getApplicationInfo(metadataRequest.packageName, PackageManager.GET_META_DATA);
                    }
                    catch (Throwable throwable) {
                        applicationInfo = new FailureResult(throwable);
                    }
                    ApplicationInfo info = (ApplicationInfo) (applicationInfo instanceof FailureResult ? null : applicationInfo);
                    return info != null ? info.metaData : null;
                }
                case 18: {
                    Context context = ((ContextHolder) this.target).context;
                    Object versionResult;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        String versionName = CompatUtils.getPackageInfoCompat(packageManager, packageName).versionName;
                        // A null versionName is raised as IllegalArgumentException and, like any
                        // failure while reading package info, ends as a null return.
                        if (versionName == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        versionResult = new VersionName(versionName);
                    }
                    catch (Throwable throwable) {
                        versionResult = new FailureResult(throwable);
                    }
                    VersionName version = (VersionName) (versionResult instanceof FailureResult ? null : versionResult);
                    String value = version != null ? version.value : null;
                    // Returns a VersionName only when a name was read, and null in every failure
                    // case.
                    return value != null ? new VersionName(value) : null;
                }
                case 8: {
                    ((ServiceWrapper) this.target).delegate.start();
                    return Unit.INSTANCE;
                }
                case 19: {
                    // A null service, or a null network ISO code, falls back to the default
                    // country. A code that is present is upper-cased with Locale.ROOT, so "de"
                    // becomes "DE" whatever the device locale.
                    TelephonyManager telephonyManager = ((CountryProvider) this.target).holder.context.getSystemService(TelephonyManager.class);
                    String country;
                    try {
                        if (telephonyManager != null) {
                            String networkCountryIso = telephonyManager.getNetworkCountryIso();
                            if (networkCountryIso != null) {
                                return networkCountryIso.toUpperCase(Locale.ROOT);
                            }
                        }
                        country = CountryUtils.getDefaultCountry();
                    }
                    catch (UnsupportedOperationException unsupportedOperationException) {
                        country = CountryUtils.getDefaultCountry();
                    }
                    return country;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws itself, so this throw only satisfies the compiler, and the caller
            // receives the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The Throwable argument is not kept; only the target and the task id are stored.
     */
    public MultiTaskInvoker(Throwable object, Object object2, int n) {
        this.taskId = n;
        this.target = object2;
        super(0);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and any throwable passes through as it
        // is.
        throw (T) thrown;
    }
}
