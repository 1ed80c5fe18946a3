/*
 * Tests the video plugin's coroutine tasks and result maps from Java, driving suspend functions
 * through runBlocking with an empty context. Every task replies through one MethodChannel.Result
 * that appends a success value or an error code to replies, so each test reads its outcomes from
 * that list in order. Robolectric's media retriever shadow supplies the clip's duration and
 * frames.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.*;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class VideoPluginTest {
    /**
     * The reply log: success values and error codes are added in call order, and notImplemented
     * adds nothing.
     */
    private final List<Object> replies = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) { replies.add(value); }
        public void error(String code, String message, Object details) { replies.add(code); }
        public void notImplemented() { }
    };

    /**
     * Runs a thumbnail task for timestamps 0 and 1000 to completion on the calling thread.
     * runBlocking's continuation is passed as the suspend function's last argument.
     */
    private void run(ThumbnailGenerator generator, String source) throws Exception {
        VideoThumbnailTask task = new VideoThumbnailTask(result, generator, source, List.of(0L, 1000L));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.run(c));
    }

    @Test
    public void thumbnailsForEachTimestampOrAnError() throws Exception {
        // Only a frame at 0 is registered, so the first thumbnail must be present and the one at
        // 1000 must be null.
        ShadowMediaMetadataRetriever.addMetadata("/clip.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame("/clip.mp4", 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        run(new ThumbnailGenerator(80), "/clip.mp4");
        // remove takes out the success value, so replies then holds only what the next two runs
        // add.
        List<?> thumbnails = (List<?>) replies.remove(0);
        assertNotNull(thumbnails.get(0));
        assertNull(thumbnails.get(1));
        // An unknown path must reply ERROR, and an OutOfMemoryError thrown from videoInfo must
        // reply OUT_OF_MEMORY, so the task also catches that Error.
        run(new ThumbnailGenerator(80), "/missing.mp4");
        run(new ThumbnailGenerator(80) {
            @Override
            public VideoInfo videoInfo(String source) {
                throw new OutOfMemoryError();
            }
        }, "/large.mp4");
        assertEquals(List.of("ERROR", "OUT_OF_MEMORY"), replies);
    }

    @Test
    public void videoMaps() {
        // toMap must nest the original video as a map and write the quality as its lowercase name.
        VideoInfo info = new VideoInfo("/v.mp4", "v.mp4", 100L, 2000L, 640, 480);
        Map<String, Object> compressed = new VideoCompressionResult(info, "/c.mp4", 100L, 40L, 0.4f, 5L,
                Quality.MEDIUM, "640x480", "320x240", 60L, false).toMap();
        assertEquals(480, ((Map<?, ?>) compressed.get("originalVideo")).get("height"));
        assertEquals("medium", compressed.get("quality"));
    }

    @Test
    public void contactLookupRunsTheOwnersDataSource() throws Exception {
        CoroutineOwner owner = new CoroutineOwner(null);
        // The data source's first function records executed and returns Unit, and the second
        // returns fetched, which runKindOne's reply must carry.
        owner.dataSource = new DataSource(c -> replies.add("executed") ? kotlin.Unit.INSTANCE : null, c -> "fetched");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ContactLookupCoroutine.INSTANCE.runKindZero(owner, c));
        // runKindOne returns a Result, so its JVM name carries a suffix.
        var runKindOne = Arrays.stream(ContactLookupCoroutine.class.getMethods())
                .filter(m -> m.getName().startsWith("runKindOne")).findFirst().get();
        // The reflective call runs inside runBlocking so that a continuation is supplied, and
        // reflection failures become an AssertionError.
        replies.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            try {
                return runKindOne.invoke(ContactLookupCoroutine.INSTANCE, owner, c);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }));
        assertEquals(List.of("executed", "fetched"), replies);
    }

    @Test
    public void multiTaskRunnableForwardsToThePluginsAndSnapshotsTheViews() {
        WebViewClientProxyApi.WebViewClientImpl client = new WebViewClientProxyApi.WebViewClientImpl();
        // Kind 4 must forward its arguments to the web view client, with the host at index 3.
        new MultiTaskRunnable(client, null, null, "host", "realm", 4).run();
        assertEquals("host", client.forwarded.get(0).get(3));
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(new TextView(RuntimeEnvironment.getApplication()));
        AtomicReference<Object> hierarchy = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 5 must store a view hierarchy of the root in the reference and count the latch
        // down.
        new MultiTaskRunnable(hierarchy, root, List.of(), latch, null, 5).run();
        assertEquals(0, latch.getCount());
        // The first window's first child must be the TextView added to the frame.
        assertEquals(TextView.class.getName(), ((ViewHierarchyNode) ((ViewHierarchy) hierarchy.get()).windows.get(0)).children.get(0).type);
    }
}
