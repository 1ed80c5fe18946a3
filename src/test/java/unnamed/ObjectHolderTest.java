/*
 * Covers the many roles of ObjectHolder. Each constructor overload picks a role and fills the
 * primary and secondary fields for it. Each test builds one role and checks it through that role's
 * methods, or by casting primary or secondary to the type that role stores there. The roles
 * include a grouped LRU map, a keyed lock table, a counting cache, a stream copier and a
 * MediaPlayer wrapper. Others cover a fragment lifecycle dispatcher, an emoji span builder, a
 * backend registry, a lock file, config filtering and logging, a data source factory and small
 * value builders. Only the grouped map tests share state beyond the map itself: the keyPool deque,
 * which their keys return to.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;

import org.robolectric.RuntimeEnvironment;

import com.google.android.datatransport.cct.CctBackendFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ObjectHolderTest {
    /**
     * The Robolectric application, which gives the file, resource and manifest access the roles
     * need.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every PooledKey made by key() is tied to this deque. The first test expects all four keys it
     * creates to be back here once the map is empty.
     */
    private final ArrayDeque<PooledKey> keyPool = new ArrayDeque<>();

    /**
     * Each call makes a new key object, so two keys with the same string are distinct instances.
     * Grouping therefore goes by equal values, not by identity.
     */
    private PooledKey key(String value) {
        return new PooledKey(keyPool, value);
    }

    @Test
    public void groupedLruMapEvictsTheLastValueOfTheLeastRecentGroup() {
        ObjectHolder map = new ObjectHolder(17);
        map.putValue(key("k"), "a");
        map.putValue(key("k"), "b");
        map.putValue(key("j"), "c");
        // Groups are listed from the recent end to the least recent end, each with its value
        // count. A new group joins the least recent end, so j, added after k, sits last.
        assertEquals("GroupedLinkedMap( {k:2}, {j:1} )", map.toString());
        // The trace runs as follows. The first evictLast takes c from j, the least recent group.
        // removeLastValue(k) takes b, the newest value in k. The next evictLast takes a, and a
        // further call on the empty map gives null.
        assertEquals("c", map.evictLast());
        assertEquals("b", map.removeLastValue(key("k")));
        assertEquals("a", map.evictLast());
        assertNull(map.evictLast());
        assertEquals("GroupedLinkedMap(  )", map.toString());
        assertEquals(4, keyPool.size());
    }

    @Test
    public void groupedLruMapMovesAGroupToTheRecentEndOnlyWhenItIsRead() {
        ObjectHolder map = new ObjectHolder(17);
        map.putValue(key("k"), "a");
        map.putValue(key("j"), "b");
        map.putValue(key("k"), "c");
        // Putting a value does not move its group, so k stays ahead of j and b is evicted first.
        assertEquals("b", map.evictLast());
        map.putValue(key("j"), "d");
        // Reading k returns its newest value, c, and moves k to the recent end. That leaves j,
        // holding d, as the group evictLast takes from.
        assertEquals("c", map.removeLastValue(key("k")));
        assertEquals("d", map.evictLast());
        // A key with no group reads as null rather than throwing.
        assertNull(map.removeLastValue(key("new")));
    }

    @Test
    public void releaseLockCountsDownAndDropsTheLockWithItsLastHolder() {
        ObjectHolder locks = new ObjectHolder(0);
        KeyedLock keyedLock = new KeyedLock();
        keyedLock.lock.lock();
        keyedLock.lock.lock();
        // The lock is taken twice reentrantly with a count of 2, as though two holders had
        // acquired it.
        keyedLock.interestedThreads = 2;
        ((HashMap<String, KeyedLock>) locks.primary).put("key", keyedLock);
        // Each release lowers the count and unlocks once, so after the first release the lock is
        // still held.
        locks.releaseLock("key");
        assertEquals(1, keyedLock.interestedThreads);
        assertTrue(keyedLock.lock.isHeldByCurrentThread());
        // The last release frees the lock, removes its map entry and puts the KeyedLock back in
        // the ArrayPool queue held in secondary.
        locks.releaseLock("key");
        assertFalse(keyedLock.lock.isLocked());
        assertTrue(((HashMap<?, ?>) locks.primary).isEmpty());
        assertSame(keyedLock, ((ArrayPool) locks.secondary).queue.peek());
        // With the entry gone, releasing the same key fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> locks.releaseLock("key"));
        keyedLock.interestedThreads = 0;
        ((HashMap<String, KeyedLock>) locks.primary).put("idle", keyedLock);
        // An entry whose count is already 0 is rejected with an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> locks.releaseLock("idle"));
    }

    @Test
    public void memoryCacheCountsHitsAndMissesAndFreesTheValueAfterItsLastClient() {
        CountingCache cache = new CountingCache(() -> 0);
        CacheTracker tracker = new CacheTracker();
        ObjectHolder tracked = new ObjectHolder(0, tracker, cache);
        List<Object> freed = new ArrayList<>();
        // Keys are compared by what they write into the digest. This key writes byte 1; the miss
        // below uses a key that writes byte 2.
        CacheKey key = digest -> digest.update((byte) 1);
        // put counts once in the tracker and returns a reference. A hit through lookup returns a
        // second reference to the same value.
        CloseableReference first = tracked.put(key, CloseableReference.of("bitmap", freed::add));
        CloseableReference second = tracked.lookup(key);
        assertEquals("bitmap", second.value);
        assertNull(tracked.lookup(digest -> digest.update((byte) 2)));
        assertEquals(1, tracker.putCount);
        assertEquals(1, tracker.hitCount);
        assertEquals(1, tracker.missCount);
        first.close();
        // Closing the same reference twice releases only once, so the value survives while the
        // second reference is open.
        first.close();
        assertTrue(freed.isEmpty());
        second.close();
        // Closing the last open reference frees the value, and the entry is dropped. The next
        // lookup is therefore a second miss.
        assertEquals(List.of("bitmap"), freed);
        assertNull(tracked.lookup(key));
        assertEquals(2, tracker.missCount);
    }

    @Test
    public void readStreamCopiesTheInputAndReportsProgress() throws Exception {
        // Buffers of 16384 bytes come from this pool, so the 40000-byte input spans more than two
        // of them.
        BufferPool pool = new BufferPool(16384);
        ObjectHolder poolFactory = new ObjectHolder(pool, new StreamHandler() {
        });
        List<Object> completed = new ArrayList<>();
        StreamWriteTask writeTask = new StreamWriteTask(pool, poolFactory, completed::add);
        int[] notices = {0};
        ProgressTracker tracker = new ProgressTracker(
                new TransferTask(new TransferRequest(() -> notices[0]++), new TransferDispatcher()), new ProgressValue());
        // Set before the copy. The run then yields exactly one progress notice.
        tracker.lastUpdateMillis = -100;
        byte[] input = new byte[40000];
        Arrays.fill(input, (byte) 7);
        new ObjectHolder(4, writeTask, tracker).readStream(new ByteArrayInputStream(input));
        assertArrayEquals(input, writeTask.result);
        assertEquals(List.of(tracker), completed);
        assertEquals(1, notices[0]);
        // The published buffer has the pool's buffer size, not the input length.
        assertEquals(16384, tracker.progress.publishedBytes.length);
        // 1 - exp(-0.8) is about 0.5507.
        assertEquals(1 - Math.exp(-0.8), tracker.progress.value, 1e-6);
    }

    /** Robolectric's MediaPlayer shadow with the playback speed, which starts or pauses as on a device. */
    @Implements(MediaPlayer.class)
    public static class ShadowSpeedMediaPlayer extends ShadowMediaPlayer {
        @RealObject
        private MediaPlayer realPlayer;
        /**
         * Starts at normal speed, so getPlaybackParams before any set returns speed 1.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams playbackParams) {
            params = playbackParams;
            if (params.getSpeed() == 0f) {
                realPlayer.pause();
            } else {
                realPlayer.start();
            }
        }
    }

    @Test
    @Config(shadows = ShadowSpeedMediaPlayer.class)
    public void mediaPlayerWrapperDrivesTheMediaPlayer() {
        String url = "file:///sound.mp3";
        // Registers a 5000 ms duration with no preparation delay for this URL. The prepared
        // callback then comes on the next idle of the main looper.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        PlayerOwner owner = new PlayerOwner();
        owner.context = context;
        PlayerController controller = new PlayerController(owner);
        ObjectHolder player = new ObjectHolder(controller);
        // The wrapper builds its own MediaPlayer and keeps it in secondary, so its shadow can be
        // read directly.
        MediaPlayer mediaPlayer = (MediaPlayer) player.secondary;
        ShadowMediaPlayer shadow = shadowOf(mediaPlayer);
        player.configure(new UrlSource(url));
        player.setAudioAttributes(new AudioAttrs(AudioAttributes.USAGE_ALARM, AudioAttributes.CONTENT_TYPE_SPEECH, true));
        player.prepare();
        // Idling the main looper delivers the prepared callback that sets controller.prepared.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.prepared);
        assertEquals(Integer.valueOf(5000), player.getDuration());
        assertFalse(player.isDurationUnknown());
        player.setLooping(true);
        player.setVolume(0.5f, 0.25f);
        player.start();
        assertTrue(mediaPlayer.isPlaying());
        assertTrue(mediaPlayer.isLooping());
        // setVolume passes the right channel as 0.25.
        assertEquals(0.25f, shadow.getRightVolume(), 0f);
        player.seekTo(1200);
        // Seek completion also arrives through the main looper, so it is idled again before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.seekCompleted);
        assertEquals(Integer.valueOf(1200), player.getCurrentPosition());
        // The speed goes through setPlaybackParams, which in the shadow also starts playback
        // again.
        player.setSpeed(2.0f);
        assertEquals(2.0f, mediaPlayer.getPlaybackParams().getSpeed(), 0f);
        player.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        player.stop();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadow.getState());
        player.release();
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }

    @Test
    public void fragmentLifecycleEventsReachTheCallbacksAndTheRecursiveOnesOfEveryAncestor() {
        FragmentHost host = new FragmentHost(context);
        // The parent manager has no parent fragment. The child manager's parent fragment belongs
        // to the parent manager, which makes the chain child to parent.
        FragmentManager parentManager = new FragmentManager(host, null);
        EntityContext parentFragment = new EntityContext();
        parentFragment.parentFragmentManager = parentManager;
        FragmentManager childManager = new FragmentManager(host, parentFragment);
        List<String> heard = new ArrayList<>();
        ((List<Object>) parentManager.lifecycleDispatcher.secondary).add(
                new FragmentCallbackEntry((fragment, event) -> heard.add("recursive " + event), true));
        ((List<Object>) parentManager.lifecycleDispatcher.secondary).add(
                new FragmentCallbackEntry((fragment, event) -> heard.add("parent " + event), false));
        ((List<Object>) childManager.lifecycleDispatcher.secondary).add(
                new FragmentCallbackEntry((fragment, event) -> heard.add("child " + event), false));
        ObjectHolder dispatcher = childManager.lifecycleDispatcher;
        EntityContext fragment = new EntityContext();
        // Each of the 14 events reaches two callbacks: the parent's recursive one first, then the
        // child's own. That gives 28 entries in all.
        dispatcher.dispatchOnPreAttach(fragment, false);
        dispatcher.dispatchOnAttach(fragment, false);
        dispatcher.dispatchOnCreate(fragment, false);
        dispatcher.dispatchOnViewCreated(fragment, new android.view.View(context), false);
        dispatcher.dispatchOnActivityCreated(fragment, false);
        dispatcher.dispatchOnViewStateRestored(fragment, false);
        dispatcher.dispatchOnStart(fragment, false);
        dispatcher.dispatchOnResume(fragment, false);
        dispatcher.dispatchOnPause(fragment, false);
        dispatcher.dispatchOnStop(fragment, false);
        dispatcher.dispatchOnSaveState(fragment, new android.os.Bundle(), false);
        dispatcher.dispatchOnDestroyView(fragment, false);
        dispatcher.dispatchOnDestroy(fragment, false);
        dispatcher.dispatchOnPreDetach(fragment, false);
        assertEquals(28, heard.size());
        assertEquals(List.of("recursive onPreAttach", "child onPreAttach"), heard.subList(0, 2));
        assertEquals(List.of("recursive onPreDetach", "child onPreDetach"), heard.subList(26, 28));
        // The parent's non-recursive callback never hears events dispatched by the child manager.
        assertFalse(heard.toString().contains("parent"));
        // Dispatching on the parent manager itself reaches its non-recursive callback.
        parentManager.lifecycleDispatcher.dispatchOnDestroy(parentFragment, false);
        assertTrue(heard.contains("parent onDestroy"));
    }

    @Test
    public void emojiSpansAreSetOnTheTextExceptForSkippedGlyphs() {
        ObjectHolder processor = new ObjectHolder(3, new SpanFactory(), null);
        String text = "ab:)";
        // The first glyph, with metadata (1, 4), gets no span, and getResult stays null until a
        // span is set.
        assertTrue(processor.addSpan(text, 0, 1, new GlyphMetadata(1, 4)));
        assertNull(processor.getResult());
        assertTrue(processor.addSpan(text, 2, 4, new GlyphMetadata(2, 0)));
        // After a span is set, the result wraps a Spanned holding only the id 2 span over
        // characters 2 to 4.
        Spanned result = (Spanned) ((SpannableWrapper) processor.getResult()).spannable;
        MetadataSpan[] spans = result.getSpans(0, 4, MetadataSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, spans[0].metadata.id);
        assertEquals(2, result.getSpanStart(spans[0]));
        assertEquals(4, result.getSpanEnd(spans[0]));
    }

    @Test
    public void transportBackendIsFoundByNameInTheManifestMetaData() {
        ObjectHolder registry = new ObjectHolder(0, null, context);
        // The backend is looked up by name in the application's manifest meta-data; a name with no
        // entry gives null.
        assertTrue(registry.getBackend("cct") instanceof CctBackendFactory);
        assertNull(registry.getBackend("unknown"));
    }

    @Test
    public void lockFileTakesTheLockFileBesideTheName() throws Exception {
        // The lock file is the given path with ".lck" appended.
        File base = new File(context.getFilesDir(), "cache/data");
        ObjectHolder fileLock = new ObjectHolder(base.getPath(), 8);
        fileLock.lockFile();
        assertTrue(new File(base.getPath() + ".lck").exists());
        FileChannel channel = (FileChannel) fileLock.secondary;
        assertTrue(channel.isOpen());
        fileLock.lockFile();
        // A second lockFile keeps the FileChannel already held in secondary.
        assertSame(channel, fileLock.secondary);
        // The test closes the channel itself so no open file outlives it.
        channel.close();
    }

    @Test
    public void configRoleFiltersAppliesAndLogs() {
        Map<String, Object> values = new HashMap<>();
        values.put("a", 1);
        values.put("b", 2);
        ConfigMap config = new ConfigMap(values);
        // Only keys present in both the map and the list are kept. The repeated a collapses and
        // the absent c is dropped.
        assertEquals(Map.of("a", 1), ObjectHolder.filterKeys(config, List.of("a", "a", "c")).values);
        // An empty key list gives an empty map.
        assertTrue(ObjectHolder.filterKeys(config, List.of()).values.isEmpty());
        ObjectHolder configHolder = new ObjectHolder(5);
        configHolder.applyConfig(config);
        assertSame(config, configHolder.secondary);

        // Events go to the Logger tag "Config", and parse exceptions are also reported under the
        // tag "Reports".
        ObjectHolder listener = new ObjectHolder(5, new ErrorReporter("Reports"), new Logger("Config"));
        listener.logCacheHit(new DataId("flags"), true);
        listener.logParseException(new DataId("flags"), new ResponseParseException("bad", null));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Config");
        assertEquals("onCacheHit: dataId: flags, outdated: true", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("onResponseParseException: dataId: flags"));
        assertEquals("OMICRON_PARSE_ERROR", ShadowLog.getLogsForTag("Reports").get(0).msg);
    }

    /**
     * Every source this provider opens starts with the single listener "inner". copy and wrapWith
     * return fresh providers of the same kind.
     */
    private static final class Provider implements DataProvider, SourceFactory {
        @Override
        public Object openUri(Uri uri, RequestSpec spec) {
            return new SourceHandle(uri, List.of("inner"));
        }

        @Override
        public DataProvider copy() {
            return new Provider();
        }

        @Override
        public DataProvider wrapWith(LoadPolicy policy, LoadOptions options) {
            return new Provider();
        }
    }

    @Test
    public void dataSourceFactoryAddsItsListenersToEachOpenedSource() throws Exception {
        Uri uri = Uri.parse("https://example.org/a");
        ObjectHolder factory = new ObjectHolder(10, new Provider(), List.of("listener"), false);
        // The factory's listeners come after the source's own ones.
        assertEquals(List.of("inner", "listener"), ((SourceHandle) factory.openUri(uri, new RequestSpec(0))).listeners);
        // Sources from a copy and from a wrapped factory keep the same listeners.
        assertEquals(List.of("inner", "listener"), ((SourceHandle) factory.copy().openUri(uri, new RequestSpec(0))).listeners);
        DataProvider wrapped = factory.wrapWith(new LoadPolicy(3), new LoadOptions(1000));
        assertEquals(List.of("inner", "listener"), ((SourceHandle) wrapped.openUri(uri, new RequestSpec(0))).listeners);
        // An empty listener list leaves the opened source unchanged.
        ObjectHolder bare = new ObjectHolder(10, new Provider(), List.of(), false);
        assertEquals(List.of("inner"), ((SourceHandle) bare.openUri(uri, new RequestSpec(0))).listeners);
    }

    @Test
    public void otherRolesGiveWhatTheirCodeSays() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        // A single animator becomes the only child of an AnimatorSet.
        assertEquals(List.of(animator), ((AnimatorSet) new ObjectHolder(animator).secondary).getChildAnimations());
        ComponentName[] names = new ComponentName[4];
        for (int i = 0; i < 4; i++) {
            names[i] = new ComponentName("p", "C" + i);
        }
        ObjectHolder components = new ObjectHolder(names[0], names[1], names[2], names[3]);
        // Of the four names, primary keeps the second and secondary keeps the fourth.
        assertEquals(List.of(names[1], names[3]), List.of(components.primary, components.secondary));
        ObjectHolder gradient = new ObjectHolder(new ArrayList<>(List.of(1, 2)), new ArrayList<>(List.of(0.25f, 0.75f, 1f)));
        assertArrayEquals(new int[]{1, 2}, (int[]) gradient.primary);
        // Positions are cut to the color count: three positions for two colors keep the first two.
        assertArrayEquals(new float[]{0.25f, 0.75f}, (float[]) gradient.secondary, 0f);
        // Three ints give evenly spaced positions 0, 0.5 and 1.
        assertArrayEquals(new float[]{0f, 0.5f, 1f}, (float[]) new ObjectHolder(1, 2, 3).secondary, 0f);
        // Fewer positions than colors throw IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> new ObjectHolder(new ArrayList<>(List.of(1, 2)), new ArrayList<>(List.of(0f))));
        assertEquals(new kotlin.Pair<>(3, 4), new ObjectHolder(3, 4, null).secondary);
        // The pair is built for (3, 4), but a first value of -1 gives null.
        assertNull(new ObjectHolder(-1, 4, null).secondary);
        ObjectHolder sequence = new ObjectHolder(ImmutableSeq.copyOf(List.of(1, 2)));
        assertEquals(List.of(1, 2), sequence.secondary);
        // Only the two-element sequence is accepted; one or zero elements throw.
        assertThrows(IllegalArgumentException.class, () -> new ObjectHolder(ImmutableSeq.copyOf(List.of(3))));
        assertThrows(IllegalArgumentException.class, () -> new ObjectHolder(ImmutableSeq.copyOf(List.of())));
        ObjectHolder fields = new ObjectHolder((Object) "Name");
        fields.addField(1, "a");
        fields.addField(null, "b");
        // The output starts with the simple class name of the wrapped object. Fields follow in the
        // order added, with null printed as the word null.
        assertEquals("String{a=1, b=null}", fields.toString());
    }
}
