/*
 * Tests ActivityLayoutTracker over an ExtensionLayoutBackend. Registering a callback for an
 * activity delivers a layout, a later callback for the same activity gets the last layout
 * replayed, and the backend keeps the activity's token until the last callback for it is gone. A
 * context that is not an activity, or a tracker without a backend, gets an empty layout, and
 * attaching waits until the window has a token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WindowLayoutTest {
    @Test
    public void activityGetsItsLayoutAndALaterCallbackTheLastOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExtensionLayoutBackend backend = new ExtensionLayoutBackend(activity);
        ActivityLayoutTracker tracker = new ActivityLayoutTracker(backend);
        List<LayoutInfo> first = new ArrayList<>();
        List<LayoutInfo> second = new ArrayList<>();
        // The first registration attaches the activity to the backend and delivers one layout at
        // once.
        tracker.register(activity, new LayoutConfig(), first::add);
        assertEquals(1, first.size());
        assertTrue(backend.tokens.containsKey(activity));
        LayoutCallback later = second::add;
        tracker.register(activity, new LayoutConfig(), later);
        assertEquals(first, second); // replayed

        // A fresh method reference is a different callback object, so unregistering it matches
        // nothing.
        tracker.unregister(first::add); // another callback: nothing changes
        assertTrue(backend.tokens.containsKey(activity));
        tracker.unregister(later);
        assertTrue(backend.tokens.containsKey(activity)); // the first record still uses it
        // A backend change reaches only the callback that is still registered.
        backend.callback.onLayoutChanged(activity, new LayoutInfo(List.of("fold")));
        assertEquals(1, second.size());
        assertEquals(2, first.size());
    }

    @Test
    public void nonActivityOrNoBackendGetsEmptyLayout() {
        List<LayoutInfo> got = new ArrayList<>();
        // The application context is not an activity, so it gets an empty layout, as does the
        // activity registered on a tracker with no backend.
        new ActivityLayoutTracker(new ExtensionLayoutBackend(RuntimeEnvironment.getApplication()))
                .register(RuntimeEnvironment.getApplication(), new LayoutConfig(), got::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLayoutTracker(null).register(activity, new LayoutConfig(), got::add);
        assertEquals(List.of(new LayoutInfo(List.of()), new LayoutInfo(List.of())), got);
    }

    @Test
    public void attachWaitsForTheWindowTokenAndLastUnregisterDetaches() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Clearing the token makes the window look unattached, so register must defer attaching.
        activity.getWindow().getAttributes().token = null;
        ExtensionLayoutBackend backend = new ExtensionLayoutBackend(activity);
        ActivityLayoutTracker tracker = new ActivityLayoutTracker(backend);
        List<LayoutInfo> got = new ArrayList<>();
        LayoutCallback callback = got::add;
        tracker.register(activity, new LayoutConfig(), callback);
        assertFalse(backend.tokens.containsKey(activity));
        View decor = activity.getWindow().getDecorView();
        // Adding the decor view gives the window a token. The deferred attach runs on the main
        // looper, so the looper is idled.
        activity.getWindowManager().addView(decor, activity.getWindow().getAttributes());
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());
        // Unregistering waits for the lock that register holds.
        ActivityLayoutTracker.lock.lock();
        // The test thread holds the static lock, so the other thread's unregister blocks and the
        // token is still there after 300 ms.
        Thread other = new Thread(() -> tracker.unregister(callback));
        other.start();
        other.join(300);
        assertTrue(backend.tokens.containsKey(activity));
        ActivityLayoutTracker.lock.unlock();
        // Once the lock is released, the unregister finishes and, since it removes the last
        // callback, detaches the activity.
        other.join();
        assertFalse(backend.tokens.containsKey(activity));
    }

    @Test
    public void holderGivesTheSharedTracker() {
        WindowTrackerAdapter adapter = WindowTrackerHolder.getWindowTracker(RuntimeEnvironment.getApplication());
        // The holder's adapter must hand out the shared static tracker rather than a new one.
        assertSame(ActivityLayoutTracker.instance, adapter.getTracker());
        assertNull(ActivityLayoutTracker.instance.provider); // no vendor extensions here
    }
}
