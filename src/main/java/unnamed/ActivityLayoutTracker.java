/*
 * Keeps layout callbacks per Activity on top of an optional backend. register builds an
 * ActivityRecord from the activity, config and callback and adds it to a copy-on-write list. The
 * first record for an activity attaches the backend to the window token, or to the decor view when
 * there is no token yet. Later records for the same activity receive the last LayoutInfo that is
 * cached. unregister drops every record of a callback and detaches activities that have no record
 * left. Both methods run under the static lock, which WindowTrackerHolder also holds while
 * creating the single instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ActivityLayoutTracker implements LayoutTracker {
    /**
     * Set only by WindowTrackerHolder while it holds lock; volatile so its check outside the lock
     * sees a finished instance.
     */
    public static volatile ActivityLayoutTracker instance;
    /**
     * One lock for the whole class, shared by register, unregister and the creation of instance,
     * so list changes and backend attach/detach never interleave.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public final LayoutProvider provider;
    /**
     * Holds ActivityRecord entries in insertion order; one activity can appear once per register
     * call, and entries of one callback can span several activities.
     */
    public final CopyOnWriteArrayList listeners;

    public ActivityLayoutTracker(ExtensionLayoutBackend backend) {
        this.provider = backend;
        this.listeners = new CopyOnWriteArrayList<>();
        if (backend != null) {
            backend.registerCallback(new Coordinator(this));
        }
    }

    @Override
    public final void register(Context context, LayoutConfig config, LayoutCallback callback) {
        IBinder binder = null;
        LayoutInfo lastInfo = null;
        Object result = null;
        Activity activity;
        // Any non-Activity context leaves activity null, so result stays null and the callback
        // gets an empty LayoutInfo at the end.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            ReentrantLock lock = ActivityLayoutTracker.lock;
            lock.lock();
            try {
                LayoutProvider provider = this.provider;
                if (provider == null) {
                    // Without a backend the callback gets an empty layout at once; the return
                    // inside try still unlocks in finally and skips the later null check, so the
                    // callback is called only once.
                    callback.accept(new LayoutInfo(CollectionsKt.emptyList()));
                    return;
                }
                CopyOnWriteArrayList listeners = this.listeners;
                // This check must come before the add, because once the new record is in the list
                // it always contains the activity.
                boolean alreadyRegistered = false;
                for (Object item : listeners) {
                    if (((ActivityRecord) item).activity.equals(activity)) {
                        alreadyRegistered = true;
                        break;
                    }
                }
                ActivityRecord record = new ActivityRecord(activity, config, callback);
                listeners.add(record);
                if (alreadyRegistered) {
                    ActivityRecord existing = null;
                    // The new record was appended at the end, so this search finds the earliest
                    // older record for the activity and never the new one.
                    for (Object item : listeners) {
                        if (activity.equals(((ActivityRecord) item).activity)) {
                            existing = (ActivityRecord) item;
                            break;
                        }
                    }
                    if (existing != null) {
                        lastInfo = existing.lastInfo;
                    }
                    // If the older record has no layout cached yet, the new callback gets nothing
                    // now and keeps its lastInfo null.
                    if (lastInfo != null) {
                        record.lastInfo = lastInfo;
                        record.callback.accept(lastInfo);
                    }
                } else {
                    // Only the first record of an activity attaches; the cast relies on the
                    // provider being the ExtensionLayoutBackend passed to the constructor.
                    ExtensionLayoutBackend backend = (ExtensionLayoutBackend) provider;
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            binder = attributes.token;
                        }
                    }
                    // A window token exists only once the window is attached; without one, a
                    // DecorStateListener holding the backend and activity is added as an
                    // attach-state listener on the decor view.
                    if (binder != null) {
                        backend.attach(binder, activity);
                    } else {
                        DecorStateListener adapter = new DecorStateListener(backend, activity);
                        activity.getWindow().getDecorView().addOnAttachStateChangeListener(adapter);
                    }
                }
            } finally {
                lock.unlock();
            }
            // Reached only on the Activity path after the lock is released, so the empty-layout
            // fallback below does not run for tracked activities.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            callback.accept(new LayoutInfo(CollectionsKt.emptyList()));
        }
    }

    @Override
    public final void unregister(LayoutCallback callback) {
        lock.lock();
        try {
            if (this.provider != null) {
                ArrayList removed = new ArrayList<>();
                for (Object item : this.listeners) {
                    ActivityRecord record = (ActivityRecord) item;
                    // Matches by identity, so every record using this exact callback object is
                    // collected, whatever its activity.
                    if (record.callback == callback) {
                        removed.add(record);
                    }
                }
                // Removing first lets the loop below see only the records that remain.
                this.listeners.removeAll(removed);
                outer:
                for (Object item : removed) {
                    Activity activity = ((ActivityRecord) item).activity;
                    for (Object other : this.listeners) {
                        if (((ActivityRecord) other).activity.equals(activity)) {
                            continue outer;
                        }
                    }
                    LayoutProvider provider = this.provider;
                    if (provider != null) {
                        ((ExtensionLayoutBackend) provider).detach(activity);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
