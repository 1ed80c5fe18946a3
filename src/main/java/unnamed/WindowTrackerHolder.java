/*
 * Builds a WindowTrackerAdapter for a Context. It uses the lazily made tracker when that is
 * non-null, and otherwise a single shared ActivityLayoutTracker. That tracker is created with
 * double-checked locking under ActivityLayoutTracker.lock. It gets an ExtensionLayoutBackend only
 * when the vendor extension version is at least MINIMUM and the backend reports itself available.
 * Otherwise it gets no backend and answers every registration with an empty layout.
 */
package unnamed;

import android.content.Context;

import java.math.BigInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class WindowTrackerHolder {
    public static final WindowTrackerHolder INSTANCE = new WindowTrackerHolder();
    public static final Lazy trackerLazy;
    public static final Dispatcher sharingStarted;

    static {
        ClassRefs.of(WindowTrackerProvider.class).warmUp();
        Initializer initializer = Initializer.INSTANCE;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but all of them
        // then see the single value that was published first.
        trackerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        sharingStarted = Dispatcher.DEFAULT;
    }

    public static WindowTrackerAdapter getWindowTracker(Context context) {
        LayoutTracker tracker = (LayoutTracker) trackerLazy.getValue();
        if (tracker == null) {
            if (ActivityLayoutTracker.instance == null) {
                ReentrantLock lock = ActivityLayoutTracker.lock;
                lock.lock();
                try {
                    // Checked again under the lock, so two threads that both saw null create only
                    // one tracker.
                    if (ActivityLayoutTracker.instance == null) {
                        ExtensionLayoutBackend backend = null;
                        try {
                            ExtensionVersion version = VendorExtensions.currentVersion();
                            if (version != null) {
                                ExtensionVersion minimum = ExtensionVersion.MINIMUM;
                                BigInteger currentVersion = (BigInteger) version.bigInteger.getValue();
                                if (currentVersion.compareTo((BigInteger) minimum.bigInteger.getValue()) >= 0) {
                                    // Only the context of the first call to get this far builds
                                    // the backend; later contexts are never used for it.
                                    ExtensionLayoutBackend candidate = new ExtensionLayoutBackend(context);
                                    if (candidate.isAvailable()) {
                                        backend = candidate;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                        ActivityLayoutTracker.instance = new ActivityLayoutTracker(backend);
                    }
                } finally {
                    lock.unlock();
                }
            }
            tracker = ActivityLayoutTracker.instance;
        }
        // A new adapter is made on each call, wrapping the same shared tracker.
        return new WindowTrackerAdapter(tracker);
    }
}
