/*
 * Tests a gap loader that fills a stretch of a media sequence with generated output: a black frame
 * for video, and silent audio buffers queued from main-looper tasks, retried while the output is
 * full. It also tests texture playback controllers sharing one EGL context from EglContextManager.
 * Those controllers release finished frames through their callback, and the context is destroyed
 * only when the video graph pipeline ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaGapTest {
    private final Looper main = Looper.getMainLooper();

    /**
     * Builds a sequence of one item lasting durationUs, with the given track types marked as
     * supported.
     */
    private static SequenceLoader gap(long durationUs, Integer... trackTypes) {
        SequenceLoader gap = new SequenceLoader(new ImmutableProfileList(List.of(new SequenceItem(durationUs))), new AssetFileLoader(), null);
        gap.supportedTrackTypes.addAll(List.of(trackTypes));
        return gap;
    }

    @Test
    public void gapFillsSilenceAndABlackFrameAndRetriesWhileFull() {
        SequenceLoader gap = gap(1_000_000L, 1, 2);
        gap.start();
        Priority progress = new Priority();
        gap.currentLoader.getPriority(progress);
        // Progress reads 99 right after start, before the looper has run, and 50 once the audio
        // buffers are queued.
        assertEquals(99, progress.value);
        assertEquals(2, gap.trackFormats.size());
        // The first queued bitmap is fully opaque black.
        assertEquals(0xff000000, gap.queuedBitmaps.get(0).getPixel(0, 0));
        shadowOf(main).idle();
        // Idling queues all of a one-second gap as 44 buffers, and the last one has a smaller
        // capacity of 68 × 4 bytes.
        assertEquals(44, gap.audioBuffers.size());
        assertEquals(68 * 4, gap.audioBuffers.get(43).capacity());
        gap.currentLoader.getPriority(progress);
        assertEquals(50, progress.value);
        gap.audioBuffers.clear();
        // Clearing the queue frees space, so the retry that was scheduled while the queue was full
        // can run within 10 ms and bring loopCount to 2.
        shadowOf(main).idleFor(Duration.ofMillis(10));
        assertEquals(2, gap.loopCount);
    }

    @Test
    public void gapShorterThanOneBuffer() {
        SequenceLoader gap = gap(5_000L, 1);
        gap.start();
        // A 5 ms gap fits in one buffer, so a single task queues exactly one, of 221 × 4 bytes.
        shadowOf(main).runOneTask();
        assertEquals(1, gap.audioBuffers.size());
        assertEquals(221 * 4, gap.audioBuffers.get(0).capacity());
    }

    @Test
    public void textureInputUsesOneContextAndReleasesDoneFrames() {
        EglContextManager egl = new EglContextManager();
        int[] destroyed = {0};
        EglContextProvider counting = (EglContextProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EglContextProvider.class}, (proxy, method, args) -> {
                    // The proxy counts destroyContext calls while passing every call through to
                    // the one manager.
                    destroyed[0] += method.getName().equals("destroyContext") ? 1 : 0;
                    return method.invoke(egl, args);
                });
        List<Long> released = new ArrayList<>();
        PlaybackController input = new PlaybackController(counting, (textureId, timeUs) -> released.add(timeUs));
        PlaybackController other = new PlaybackController(counting, (textureId, timeUs) -> { });
        other.setSource(frame -> { });
        List<SessionRequest> program = new ArrayList<>();
        input.setSource(program::add);
        input.setSink(new PassthroughAudioSink(gap(1, 1), 1));
        input.setFormat(new AudioFormat(1, 1), false);
        // Two frames are queued: texture 7 at time 100 and texture 8 at time 200.
        input.play(7, 100);
        input.play(8, 200);
        input.start();
        shadowOf(main).idle();
        // Only one frame has gone out, because the second waits until the first request is
        // prepared.
        assertEquals(1, input.getQueueSize());
        // Asking again returns the existing context instead of creating a new one.
        assertSame(egl.context, egl.getOrCreateContext(EglUtils.defaultDisplay(), 4, null));
        input.prepare(program.get(0));
        input.start();
        shadowOf(main).idle();
        // Preparing the first request releases the frame at time 100, and the next request carries
        // texture 8.
        assertEquals(List.of(100L), released);
        assertEquals(8, program.get(1).textureId);
        input.release();
        // The other input goes on on the shared context; the graph's end destroys it once.
        assertEquals(0, destroyed[0]);
        android.opengl.EGLContext shared = egl.context;
        // Running kind 14 of DeferredTask on the pipeline destroys the shared context exactly
        // once. After that the manager creates a new context.
        new DeferredTask(new VideoGraphPipeline(counting, null), 14).run();
        assertEquals(1, destroyed[0]);
        assertNotSame(shared, egl.getOrCreateContext(EglUtils.defaultDisplay(), 4, new int[] {android.opengl.EGL14.EGL_NONE}));
    }
}
