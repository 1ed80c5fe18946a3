package unnamed;

import java.util.HashMap;

/**
 * The map of cached load paths, by data class.
 */
public final class CacheMap extends HashMap<Object, Object> {
}
