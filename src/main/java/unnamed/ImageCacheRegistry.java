/*
 * Shares one process-wide map of cached images and the lock that guards it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The cached images by absolute file path; users hold lock while they touch the map. */
public final class ImageCacheRegistry {
    public static final Object lock = new Object();
    /**
     * A plain HashMap has no locking of its own, so the lock is needed.
     */
    public static final Map<String, Object> cacheMap = new HashMap<>();

    private ImageCacheRegistry() {
    }
}
