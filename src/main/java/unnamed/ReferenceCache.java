package unnamed;

public interface ReferenceCache {
    CloseableRef lookup(CacheKey key);

    CloseableRef put(Object key, CloseableRef value);
}
