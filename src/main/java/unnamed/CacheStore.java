/*
 * Bundles what a trim job shares between threads: two atomic flags that any thread can flip, the
 * ActivityManager with one reusable MemoryInfo to fill, and sizeOf, which measures a file by its
 * length.
 */
package unnamed;

import android.app.ActivityManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/** The state of a running trim: its flags, the memory it checks and the size of its output. */
public final class CacheStore {
    public final AtomicBoolean isRunning = new AtomicBoolean();
    public final AtomicBoolean isCancelled = new AtomicBoolean();
    public final ActivityManager activityManager;
    /**
     * File.length returns 0 for a missing file, so such a file adds nothing to a size total.
     */
    public final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

    public CacheStore(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    public long sizeOf(File file) {
        return file.length();
    }
}
