/*
 * Checks CompatUtils and a few small adapters against Robolectric shadows. A one-row content
 * provider feeds the media metadata and ringtone-type lookups. Shadow package managers supply push
 * host services, installed packages and signing data, and shadow audio and power managers stand in
 * for device state. Each test sets the shadow state before it calls the helper, because the
 * helpers read whatever the shadows hold at call time. The asset-manager and HMS token tests
 * collect replies through callbacks and compare them in arrival order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.PowerManager;

import com.google.common.collect.ImmutableList;
import com.huawei.hms.flutter.push.hms.FlutterHmsInstanceId;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.AudioProfileBuilder;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {
    /**
     * The application context's package manager, audio manager and power manager are the services
     * the tests shadow, so state set through shadowOf on them is what the helpers see.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A media provider with one row: the columns asked for, from a fixed record. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Keys are column names, and any projected column missing from the map comes back as null
         * in the cursor row.
         */
        static final Map<String, Object> ROW = new HashMap<>(Map.of("title", "Ring", "duration", 1500L, "_size", 42L, "is_ringtone", 0, "is_notification", 1, "is_alarm", 1));

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are the caller's projection, so each value sits at the index of
            // the name that asked for it.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A path ending in "/none" gives an empty cursor, which is how the null ringtone-type
            // case is produced.
            if (!uri.getPath().endsWith("/none")) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = ROW.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void mediaMetadataAndRingtoneTypeOfContentUri() {
        Robolectric.setupContentProvider(MediaProvider.class, "media.test");
        Uri uri = Uri.parse("content://media.test/audio/1");
        // With the last flag true, the passed title "Given" is kept as "title" and the provider's
        // own title appears as "mediaTitle". The duration and _size columns come back as
        // "duration" and "size", and hasHapticChannels is false.
        Map metadata = CompatUtils.loadMediaMetadata(context, uri, "Given", null, true);
        assertEquals(Map.of("uri", uri.toString(), "title", "Given", "mediaTitle", "Ring", "duration", 1500L, "size", 42L, "hasHapticChannels", false), metadata);
        // With the flag false, only the uri entry comes back, and nothing from the provider row is
        // included.
        assertEquals(Map.of("uri", uri.toString()), CompatUtils.loadMediaMetadata(context, uri, "Given", null, false));
        assertEquals("notification", CompatUtils.getRingtoneType(context, uri)); // notification comes before alarm
        // The empty cursor from the "/none" path gives no ringtone type, only null.
        assertNull(CompatUtils.getRingtoneType(context, Uri.parse("content://media.test/none")));
    }

    @Test
    public void pushHostPackagesAndServiceComponent() {
        PackageManager packageManager = context.getPackageManager();
        for (String[] service : new String[][] {{"host.one", "A"}, {"host.one", "B"}, {"host.two", "C"}}) {
            ResolveInfo info = new ResolveInfo();
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = service[0];
            info.serviceInfo.name = service[0] + "." + service[1];
            // All three entries are registered under the same action, so one intent query returns
            // all of them.
            shadowOf(packageManager).addResolveInfoForIntent(new Intent("com.vk.push.HOST_SERVICE"), info);
        }
        assertEquals(List.of("host.one", "host.two"), CompatUtils.getVkpnsHostPackages(packageManager));

        ComponentName component = new ComponentName("host.two", "host.two.Service");
        shadowOf(packageManager).addServiceIfNotPresent(component);
        shadowOf(packageManager).addIntentFilterForService(component, new IntentFilter("push.BIND"));
        assertEquals(component, CompatUtils.resolveServiceComponent(context, "host.two", "push.BIND"));
        assertNull(CompatUtils.resolveServiceComponent(context, "host.one", "push.BIND"));
    }

    @Test
    public void packageInfoWithSigningCertificates() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "signed.app";
        // The package is installed without signing info, and the lookup still returns it by name.
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals("signed.app", CompatUtils.getPackageInfoWithSigningCerts(context, "signed.app").packageName);
        // Signing info is attached to the same PackageInfo object after install, and
        // getSigningCertificates reads it from that object directly.
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3})});
        // The bytes 1, 2, 3 give "010203", two hex digits per byte with the leading zero kept.
        assertEquals("010203", CompatUtils.toHexString(CompatUtils.getSigningCertificates(info)[0].toByteArray()));
        // A PackageInfo with no signing info yields an empty array rather than null.
        assertEquals(0, CompatUtils.getSigningCertificates(new PackageInfo()).length);
        // The byte 0x0A gives "0A" and -1 gives "FF", so bytes are read unsigned and printed as
        // upper case.
        assertEquals("0AFF", CompatUtils.toHexString(new byte[] {0x0A, -1}));
        // An uninstalled package surfaces as NameNotFoundException, not as a null result.
        assertThrows(PackageManager.NameNotFoundException.class, () -> CompatUtils.getPackageInfoWithSigningCerts(context, "missing.app"));
    }

    @Test
    public void pictureInPictureAudioAndPowerSave() {
        assertTrue(CompatUtils.buildPictureInPictureParams(true, new ArrayList<>()).isAutoEnterEnabled());

        AudioManager audioManager = context.getSystemService(AudioManager.class);
        AudioAttrs attrs = new AudioAttrs(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC, false);
        // No devices are registered for these attributes yet, so the lookup gives null.
        assertNull(CompatUtils.getAudioDeviceForAttributes(audioManager, attrs));
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).setProfiles(List.of(
                AudioProfileBuilder.newBuilder().setFormat(AudioFormat.ENCODING_AC3).setChannelMasks(new int[] {252}).build(),
                AudioProfileBuilder.newBuilder().setFormat(AudioFormat.ENCODING_PCM_16BIT).setChannelMasks(new int[] {4}).build(),
                AudioProfileBuilder.newBuilder().setFormat(AudioFormat.ENCODING_DTS).setChannelMasks(new int[] {12}).setEncapsulationType(1).build(),
                AudioProfileBuilder.newBuilder().setFormat(AudioFormat.ENCODING_MP3).setChannelMasks(new int[] {12}).build())).build();
        shadowOf(audioManager).setAudioDevicesForAttributes(attrs.build(), ImmutableList.of(speaker));
        assertEquals(speaker, CompatUtils.getAudioDeviceForAttributes(audioManager, attrs));
        // Direct-playback profiles are registered separately from the attribute routing, and
        // getDirectPlaybackFormats reads these.
        shadowOf(audioManager).addOutputDeviceWithDirectProfiles(speaker);
        Map<Integer, Object> formats = new HashMap<>();
        // Formats are mapped to their channel-mask sets, and a repeated format would overwrite the
        // earlier entry.
        for (Object item : CompatUtils.getDirectPlaybackFormats(audioManager, attrs).profiles) {
            formats.put(((DirectPlaybackProfile) item).format, ((DirectPlaybackProfile) item).channelMasks);
        }
        // PCM 16 always has stereo; IEC 61937 and unknown encodings are left out.
        assertEquals(Map.of(AudioFormat.ENCODING_PCM_16BIT, java.util.Set.of(12, 4), AudioFormat.ENCODING_AC3, java.util.Set.of(252)), formats);

        PowerManager powerManager = context.getSystemService(PowerManager.class);
        assertFalse(CompatUtils.isPowerSaveActive(powerManager));
        shadowOf(powerManager).setIsDeviceLightIdleMode(true);
        assertTrue(CompatUtils.isPowerSaveActive(powerManager));
    }

    @Test
    public void webViewGlueIsAbsent() {
        // In the test runtime, loading the provider factory fails with ClassNotFoundException
        // instead of returning.
        assertThrows(ClassNotFoundException.class, WebViewFactoryLoader::loadProviderFactory);
    }

    @Test
    public void assetManagerMessages() {
        List<Object> replies = new ArrayList<>();
        PigeonApiFlutterAssetManager api = new PigeonApiFlutterAssetManager(context.getAssets());
        // The handler's second argument picks the operation. With 1, the asset name comes back as
        // "flutter_assets/logo.png".
        new FlutterAssetMessageHandler(api, 1).onMessage(List.of("logo.png"), replies::add);
        // With 2 and a package name, the path is built under "flutter_assets/packages/icons/".
        new FlutterAssetMessageHandler(api, 2).onMessage(List.of("logo.png", "icons"), replies::add);
        new FlutterAssetMessageHandler(api, 0).onMessage(List.of("no/such/folder"), replies::add);
        assertEquals(List.of(List.of("flutter_assets/logo.png"), List.of("flutter_assets/packages/icons/logo.png"), List.of(List.of())), replies);
    }

    @Test
    public void hmsTokenAndDeleteTokenCalls() throws Exception {
        // Success values and error codes share this queue, so an error shows up as its code string
        // where a token was expected.
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(4);
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                results.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                results.add(code);
            }

            @Override
            public void notImplemented() {
            }
        };
        FlutterHmsInstanceId instanceId = new FlutterHmsInstanceId();
        instanceId.getToken("push", result);
        // getToken replies off this thread, so this waits up to five seconds for the first token.
        Object token = results.poll(5, TimeUnit.SECONDS);
        // The runnable is run directly on this thread, so its reply is already queued and poll
        // needs no timeout. The reply must equal the first token.
        new HmsTokenRunnable(instanceId, "push", result, 0).run();
        assertEquals(token, results.poll());
        instanceId.deleteToken("push", result);
        assertEquals(Boolean.TRUE, results.poll(5, TimeUnit.SECONDS));
        assertFalse(instanceId.tokens.containsKey("push"));
    }
}
