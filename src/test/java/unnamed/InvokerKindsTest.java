package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.vk.push.common.messaging.RemoteMessage;

import io.sentry.SentryOptions;
import io.sentry.android.replay.ScreenshotRecorderConfig;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.X509TrustManager;

import kotlin.LazyKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;
import ru.rustore.sdk.pushclient.internal.arbiter.ArbiterBroadcastReceiver;

@RunWith(RobolectricTestRunner.class)
public class InvokerKindsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Object invoke(int kind, Object target) {
        return new MultiTaskInvoker(target, kind).invoke();
    }

    @Test
    public void vkpnsFileIsCreatedOnceAndNullWhenTheFolderIsAFile() throws Exception {
        File file = (File) invoke(1, new DirectoryHelper(context, "token"));
        assertEquals(new File(context.getFilesDir(), "vkpns/token"), file);
        assertEquals(file, invoke(1, new DirectoryHelper(context, "token")));
        new File(context.getFilesDir(), "vkpns/token").delete();
        new File(context.getFilesDir(), "vkpns").delete();
        assertTrue(new File(context.getFilesDir(), "vkpns").createNewFile());
        assertNull(invoke(1, new DirectoryHelper(context, "token")));
    }

    @Test
    public void dataMapZipsKeysWithValuesAndTheLaterRepeatWins() {
        Bundle data = new Bundle();
        data.putStringArrayList("vk.data_key", new ArrayList<>(List.of("a", "b", "a", "c")));
        data.putStringArrayList("vk.data_value", new ArrayList<>(List.of("1", "2", "3")));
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
        shadowOf(context.getPackageManager()).installPackage(info);
        NotificationConfig config = (NotificationConfig) invoke(20, new ContextHolder(context, 0));
        assertNull(config.icon);
        assertEquals(Integer.valueOf(0), config.color);
        assertEquals("calls", config.channelId);
        assertEquals("calls", ((Bundle) invoke(7, new MetadataRequest(context.getPackageManager(), context.getPackageName()))).getString("ru.rustore.sdk.pushclient.default_notification_channel_id"));
        assertNull(invoke(7, new MetadataRequest(context.getPackageManager(), "no.such.app")));
        assertEquals("1.2", ((VersionName) invoke(18, new ContextHolder(context, 0))).value);
    }

    @Test
    public void countryIsUpperCasedOrTheDefault() {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        CountryProvider provider = new CountryProvider(new ContextHolder(context, 0));
        shadowOf(telephony).setNetworkCountryIso("ru");
        assertEquals("RU", invoke(19, provider));
        shadowOf(telephony).setNetworkCountryIso(null);
        assertEquals(Locale.getDefault().getCountry(), invoke(19, provider));
    }

    @Test
    public void bigIntegerDiskCacheBoundsAndOtherHelpers() throws Exception {
        assertEquals(new BigInteger("18446744082299486211"), invoke(17, new ValueTriple(1, 2, 3)));
        long size = ((DiskCache) invoke(6, new CacheContext(context))).maxSize;
        assertTrue(size >= 10485760L && size <= 262144000L);
        Logger factory = new Logger("root");
        assertEquals("ArbiterBroadcastReceiver", ((Logger) invoke(0, new ArbiterBroadcastReceiver())).tag);
        assertEquals("ImageDownloader", ((Logger) invoke(5, new ComponentContainer(factory))).tag);
        assertEquals("MessagesIPC", ((Logger) invoke(21, factory)).tag);
        assertEquals(invoke(2, new ContextHolder(context, 0)), invoke(2, new ContextHolder(context, 2)));
        ImageCacheRegistry.cacheMap.put(new File("x").getAbsolutePath(), 1);
        invoke(3, new File("x"));
        assertTrue(ImageCacheRegistry.cacheMap.isEmpty());
        assertEquals(List.of(1, 2), List.of(((ResponseWrapper) invoke(4, new ResponseData(1, 2, 3))).primary, 2));
        List<String> started = new ArrayList<>();
        invoke(8, new ServiceWrapper(() -> started.add("started")));
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "t.db", null, 1) {
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            }

            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int from, int to) {
            }
        };
        assertTrue(((android.database.sqlite.SQLiteDatabase) invoke(9, new DatabaseHolder(helper))).isWriteAheadLoggingEnabled());
        X509TrustManager trustManager = (X509TrustManager) invoke(11, context);
        assertEquals(trustManager.getAcceptedIssuers().length, ((Map<?, List<?>>) invoke(16, new TrustManagerHolder(trustManager))).values().stream().mapToInt(List::size).sum());
        CountDownHolder holder = new CountDownHolder(new CountDownLatch(2));
        invoke(12, holder);
        invoke(13, new LatchHolder(holder));
        assertEquals(0, holder.latch.getCount());
        assertFalse((Boolean) invoke(14, new TracerCrashReportLite(new TracerLite(context, "lib"))));
        assertTrue(((TracerHeaders) invoke(15, new TracerEnvironment(context, "2"))).userAgent.startsWith("TracerSDK/1.1.7 Lib/2 App/" + context.getPackageName() + " "));
        invoke(99, new ScopeOwner(GlobalScope.INSTANCE, () -> started.add("launched")));
        Thread.sleep(200);
        assertEquals(List.of("started", "launched"), started);
    }

    @Test
    public void replayPiecesAndBitrateClampedToTheEncoderRange() throws Exception {
        io.sentry.android.replay.t replay = new io.sentry.android.replay.t();
        invoke(22, replay);
        assertTrue(replay.e.get());
        Matrix matrix = (Matrix) invoke(23, new io.sentry.android.replay.screenshot.c(new ScreenshotRecorderConfig(2f, 3f)));
        float[] values = new float[9];
        matrix.getValues(values);
        assertEquals(3f, values[Matrix.MSCALE_Y], 0f);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assertEquals(2, ((android.graphics.Canvas) invoke(24, new io.sentry.android.replay.util.g(LazyKt.lazyOf(bitmap)))).getWidth());
        MediaFormat range = new MediaFormat();
        range.setString(MediaFormat.KEY_MIME, "video/avc");
        range.setString("bitrate-range", "1000-5000");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("enc").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(range).setIsEncoder(true).setColorFormats(new int[]{2130708361}).build()).build());
        MediaFormat format = (MediaFormat) invoke(25, new VideoEncoderParams(new io.sentry.android.replay.video.a(8, 8, 1, 8000, "video/avc"), new SentryOptions(), MediaCodec.createByCodecName("enc")));
        assertEquals(5000, format.getInteger("bitrate"));
    }
}
