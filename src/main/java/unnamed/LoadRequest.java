/*
 * Carries the parameters of one load, for config loads and image loads alike. Config loads fill
 * key and store in the constructor, and image loads set the mutable fields after construction.
 */
package unnamed;

import java.util.Set;

/**
 * One load. For a config load: the key, and the store of keys that have a stored config. For an
 * image load: the cache signature, the disk cache, the registry, the target size, the options and
 * the priority.
 */
public class LoadRequest {
    public final ConfigRequest key;
    public final Set store;
    public int signature;
    public DiskCacheProvider diskCacheProvider;
    public LoadContext context;
    public int width;
    public int height;
    public Object options;
    public int priority;

    public LoadRequest(ConfigRequest key, Set store) {
        this.key = key;
        this.store = store;
    }

    public LoadRequest() {
        // An image load starts with no key and no store.
        this(null, null);
    }

    public TypeChain getLoadPath(Class dataClass) {
        // context must be set first, or this throws NullPointerException; the registry picks the
        // load path for dataClass.
        return this.context.getRegistry().getLoadPath(dataClass);
    }
}
