package unnamed;

/**
 * What one load needs: the cache signature, the disk cache, the registry, the target size, the
 * options and the priority.
 */
public class LoadRequest {
    public int signature;
    public DiskCacheProvider diskCacheProvider;
    public LoadContext context;
    public int width;
    public int height;
    public Object options;
    public int priority;

    public TypeChain getLoadPath(Class dataClass) {
        return this.context.getRegistry().getLoadPath(dataClass);
    }
}
