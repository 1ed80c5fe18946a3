// Stand-in for Glide's com.bumptech.glide.Glide (image loading library, served only as an AAR):
// the app-wide instance with its disk cache folder and memory cache.
package com.bumptech.glide;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class Glide {
    private static Glide instance;

    public final File diskCacheDirectory;
    public final Map<Object, Object> memoryCache = new HashMap<>();

    private Glide(Context context) {
        this.diskCacheDirectory = new File(context.getCacheDir(), "image_manager_disk_cache");
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext());
        }
        return instance;
    }

    /** Deletes the files of the disk cache; only off the main thread. */
    public void clearDiskCache() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        File[] files = this.diskCacheDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Empties the memory cache. */
    public synchronized void trimMemory(Context context) {
        this.memoryCache.clear();
    }
}
