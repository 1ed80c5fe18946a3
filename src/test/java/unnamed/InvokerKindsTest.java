/*
 * Runs MultiTaskInvoker, which picks a behaviour by an integer kind and applies it to a target
 * object, through many of its kinds on Robolectric. The kinds cover app file paths, message data
 * maps, manifest meta-data, country codes, cache sizing, loggers, databases, latches, coroutine
 * launches and video encoder setup. Each test builds the target a kind expects, calls invoke and
 * checks either the returned value or the side effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.sqlite.*;
import android.graphics.Bitmap;
import android.media.*;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import com.vk.push.common.messaging.RemoteMessage;
import io.sentry.SentryOptions;
import io.sentry.android.replay.ScreenshotRecorderConfig;
import java.io.File;
import java.math.BigInteger;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import javax.net.ssl.X509TrustManager;
import kotlin.LazyKt;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;
import ru.rustore.sdk.pushclient.internal.arbiter.ArbiterBroadcastReceiver;

@RunWith(RobolectricTestRunner.class)
public class InvokerKindsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh invoker is built for every call, so no state carries over between kinds.
     */
    private static Object invoke(int kind, Object target) {
        return new MultiTaskInvoker(target, kind).invoke();
    }

    @Test
    public void vkpnsFileOrNull() throws Exception {
        // Kind 1 returns a file named by the helper under the vkpns directory of the app files
        // dir. Once a plain file occupies that directory's path, the same kind returns null.
        File file = (File) invoke(1, new DirectoryHelper(context, "token"));
        assertEquals(new File(context.getFilesDir(), "vkpns/token"), file);
        file.delete();
        file.getParentFile().delete();
        assertTrue(file.getParentFile().createNewFile());
        assertNull(invoke(1, new DirectoryHelper(context, "token")));
    }

    @Test
    public void dataMapZip() {
        Bundle data = new Bundle();
        data.putStringArrayList("vk.data_key", new ArrayList<>(List.of("a", "b", "a", "c")));
        data.putStringArrayList("vk.data_value", new ArrayList<>(List.of("1", "2", "3")));
        // Kind 10 pairs keys with values in order: a=1, b=2, then a=3 overwrites the first a, and
        // c is dropped because it has no value, giving {a=3, b=2}. A bundle without both lists
        // gives an empty map.
        assertEquals(Map.of("a", "3", "b", "2"), invoke(10, new RemoteMessage(data)));
        assertEquals(Map.of(), invoke(10, new RemoteMessage(new Bundle())));
    }

    @Test
    public void metaDataReadsAndVersionName() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.versionName = "1.2";
        Bundle metaData = new Bundle();
        metaData.putInt("ru.rustore.sdk.pushclient.default_notification_color", 0);
        metaData.putString("ru.rustore.sdk.pushclient.default_notification_channel_id", "calls");
        info.applicationInfo.metaData = metaData;
        // Installing the edited package info makes the meta-data and version name visible to the
        // package manager for kinds 7, 18 and 20.
        shadowOf(context.getPackageManager()).installPackage(info);
        NotificationConfig config = (NotificationConfig) invoke(20, new ContextHolder(context, 0));
        assertNull(config.icon);
        // A color of 0 is kept as 0 rather than read as missing, while the absent icon comes back
        // as null.
        assertEquals(Integer.valueOf(0), config.color);
        assertEquals("calls", config.channelId);
        assertEquals("calls", ((Bundle) invoke(7, new MetadataRequest(context.getPackageManager(), context.getPackageName()))).getString("ru.rustore.sdk.pushclient.default_notification_channel_id"));
        // For an unknown package, kind 7 returns null instead of throwing.
        assertNull(invoke(7, new MetadataRequest(context.getPackageManager(), "no.such.app")));
        assertEquals("1.2", ((VersionName) invoke(18, new ContextHolder(context, 0))).value);
    }

    @Test
    public void countryIsUpperCasedOrTheDefault() {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        CountryProvider provider = new CountryProvider(new ContextHolder(context, 0));
        shadowOf(telephony).setNetworkCountryIso("ru");
        // Kind 19 upper-cases the network country code, and with none set it falls back to the
        // default locale's country.
        assertEquals("RU", invoke(19, provider));
        shadowOf(telephony).setNetworkCountryIso(null);
        assertEquals(Locale.getDefault().getCountry(), invoke(19, provider));
    }

    @Test
    public void bigIntegerCacheBoundsAndHelpers() throws Exception {
        // Both expected values exceed the long range, which is why kind 17 returns a BigInteger.
        assertEquals(new BigInteger("18446744082299486211"), invoke(17, new ValueTriple(1, 2, 3)));
        assertEquals(new BigInteger("36893488143124135937"), invoke(17, new ValueTriple(1, 4294967295L, 1)));
        // Kind 6's cache size depends on the StatFs figures for the image_cache directory: with
        // none registered it gives 10485760, and with 100,000,000 blocks registered it gives
        // 262144000.
        assertEquals(10485760L, ((DiskCache) invoke(6, new CacheContext(context))).maxSize);
        ShadowStatFs.registerStats(new File(context.getCacheDir(), "image_cache"), 100_000_000, 0, 0);
        assertEquals(262144000L, ((DiskCache) invoke(6, new CacheContext(context))).maxSize);
        Logger factory = new Logger("root");
        // The logger from kind 0 is tagged with the receiver class's simple name.
        assertEquals("ArbiterBroadcastReceiver", ((Logger) invoke(0, new ArbiterBroadcastReceiver())).tag);
        invoke(5, new ComponentContainer(factory));
        assertEquals("MessagesIPC", ((Logger) invoke(21, factory)).tag);
        invoke(2, new ContextHolder(context, 0));
        ImageCacheRegistry.cacheMap.put(new File("x").getAbsolutePath(), 1);
        invoke(3, new File("x"));
        // Kind 3 removes the entry keyed by the file's absolute path from the registry's cacheMap.
        assertTrue(ImageCacheRegistry.cacheMap.isEmpty());
        invoke(4, new ResponseData(1, 2, 3));
        List<String> started = new ArrayList<>();
        invoke(8, new ServiceWrapper(() -> started.add("started")));
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "t.db", null, 1) {
            public void onCreate(SQLiteDatabase db) {
            }

            public void onUpgrade(SQLiteDatabase db, int from, int to) {
            }
        };
        // Kind 9 opens the helper's database with write-ahead logging turned on.
        assertTrue(((SQLiteDatabase) invoke(9, new DatabaseHolder(helper))).isWriteAheadLoggingEnabled());
        // The trust manager built by kind 11 from the context is what kind 16 consumes.
        invoke(16, new TrustManagerHolder((X509TrustManager) invoke(11, context)));
        CountDownHolder holder = new CountDownHolder(new CountDownLatch(2));
        invoke(12, holder);
        invoke(13, new LatchHolder(holder));
        // Kinds 12 and 13 each count the latch down once, from 2 to 0, with kind 13 reaching it
        // through the LatchHolder.
        assertEquals(0, holder.latch.getCount());
        assertFalse((Boolean) invoke(14, new TracerCrashReportLite(new TracerLite(context, "lib"))));
        invoke(15, new TracerEnvironment(context, "2"));
        // Kind 99 launches its block in the given scope rather than running it inline, so the
        // sleep gives the launch time to run before the order is checked.
        invoke(99, new ScopeOwner(GlobalScope.INSTANCE, () -> started.add("launched")));
        Thread.sleep(200);
        assertEquals(List.of("started", "launched"), started);
    }

    @Test
    public void replayAndBitrateClamp() throws Exception {
        // Kinds 22 to 24 are checked only for completing without throwing.
        invoke(22, new io.sentry.android.replay.ScreenshotRecorder());
        invoke(23, new io.sentry.android.replay.screenshot.PixelCopyStrategy(new ScreenshotRecorderConfig(2f, 3f)));
        invoke(24, new io.sentry.android.replay.util.MaskRenderer(LazyKt.lazyOf(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))));
        MediaFormat range = new MediaFormat();
        range.setString(MediaFormat.KEY_MIME, "video/avc");
        range.setString("bitrate-range", "1000-5000");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("enc").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(range).setIsEncoder(true).setColorFormats(new int[]{2130708361}).build()).build());
        MediaFormat format = (MediaFormat) invoke(25, new VideoEncoderParams(new io.sentry.android.replay.video.MuxerConfig(8, 8, 1, 8000, "video/avc"), new SentryOptions(), MediaCodec.createByCodecName("enc")));
        // The requested bitrate of 8000 is clamped to 5000, the top of the range the registered
        // encoder advertises.
        assertEquals(5000, format.getInteger("bitrate"));
    }
}
