package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.CoreFirebaseOptions;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.sentry.protocol.x;
import io.sentry.protocol.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class VideoPluginTest {
    private final List<Object> replies = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override
        public void success(Object value) {
            replies.add(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            replies.add(code);
        }

        @Override
        public void notImplemented() {
        }
    };

    private void run(ThumbnailGenerator generator, String source) throws Exception {
        VideoThumbnailTask task = new VideoThumbnailTask(result, generator, source, Arrays.asList(0L, 1000L));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> task.run(continuation));
    }

    @Test
    public void thumbnailsForEachTimestamp() throws Exception {
        String source = "/videos/clip.mp4";
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        run(new ThumbnailGenerator(80), source);
        List<?> thumbnails = (List<?>) replies.get(0);
        assertEquals(2, thumbnails.size());
        assertNotNull(thumbnails.get(0));
        assertNull(thumbnails.get(1));
    }

    @Test
    public void noVideoInfoOrOutOfMemoryRepliesAnError() throws Exception {
        run(new ThumbnailGenerator(80), "/videos/missing.mp4");
        run(new ThumbnailGenerator(80) {
            @Override
            public VideoInfo videoInfo(String source) {
                throw new OutOfMemoryError();
            }
        }, "/videos/large.mp4");
        assertEquals(Arrays.asList("ERROR", "OUT_OF_MEMORY"), replies);
    }

    @Test
    public void videoMaps() {
        VideoInfo info = new VideoInfo("/v.mp4", "v.mp4", 100L, 2000L, 640, 480);
        Map<?, ?> map = info.toMap();
        assertEquals(2000L, map.get("durationMillis"));
        assertEquals(480, map.get("height"));
        Map<String, Object> compressed = new VideoCompressionResult(info, "/c.mp4", 100L, 40L, 0.4f, 5L,
                Quality.MEDIUM, "640x480", "320x240", 60L, false).toMap();
        assertEquals(map, compressed.get("originalVideo"));
        assertEquals("medium", compressed.get("quality"));
        assertEquals(60L, compressed.get("spaceSaved"));
    }

    @Test
    public void contactLookupRunsTheOwnersDataSource() throws Exception {
        List<String> ran = new ArrayList<>();
        CoroutineOwner owner = new CoroutineOwner(null);
        owner.dataSource = new DataSource(continuation -> ran.add("executed") ? kotlin.Unit.INSTANCE : null,
                continuation -> "fetched");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ContactLookupCoroutine.INSTANCE.runKindZero(owner, continuation));
        assertEquals(Arrays.asList("executed"), ran);
        // runKindOne returns a Result, so its JVM name carries a suffix.
        java.lang.reflect.Method runKindOne = Arrays.stream(ContactLookupCoroutine.class.getMethods())
                .filter(method -> method.getName().startsWith("runKindOne")).findFirst().get();
        assertEquals("fetched", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return runKindOne.invoke(ContactLookupCoroutine.INSTANCE, owner, continuation);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }));
    }
    @Test
    public void multiTaskRunnableForwardsToThePluginsAndSnapshotsTheViews() throws Exception {
        FlutterFirebaseCorePlugin firebase = new FlutterFirebaseCorePlugin();
        FirebaseCoreResult firebaseResult = new FirebaseCoreResult() {
            public void success(Object value) { replies.add(value); }
            public void error(Throwable error) { replies.add(error); }
        };
        new MultiTaskRunnable(null, new CoreFirebaseOptions("key", "app", "project"), "app1", firebaseResult, firebase, 0).run();
        assertEquals(Arrays.asList("app1"), replies);
        WebViewClientProxyApi.WebViewClientImpl client = new WebViewClientProxyApi.WebViewClientImpl();
        new MultiTaskRunnable(client, null, null, "host", "realm", 4).run();
        assertEquals("host", client.forwarded.get(0).get(3));
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(new TextView(RuntimeEnvironment.getApplication()));
        AtomicReference<Object> hierarchy = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        new MultiTaskRunnable(hierarchy, root, List.of(), latch, null, 5).run();
        assertEquals(0, latch.getCount());
        y node = (y) ((x) hierarchy.get()).windows.get(0);
        assertEquals(TextView.class.getName(), node.children.get(0).type);
    }
}
