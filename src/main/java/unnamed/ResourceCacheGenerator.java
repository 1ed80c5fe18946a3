/*
 * Looks for a cached resource file for each source key and starts the first model loader able to
 * fetch it. Each key is prefixed with the request signature and looked up in the disk cache. A hit
 * lists the model loaders registered for that file. The fields keep the position between startNext
 * calls, and fetch results are reported to the callback with a DATA_DISK_CACHE origin.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class ResourceCacheGenerator implements DataFetcherGenerator, DataCallback {
    public final List cacheKeys;
    public final LoadRequest helper;
    public final FetcherReadyCallback callback;
    public int sourceIdIndex;
    public CacheKey sourceKey;
    public List modelLoaders;
    public int modelLoaderIndex;
    public File cacheFile;
    public volatile LoadDataHolder loadData;

    public ResourceCacheGenerator(List cacheKeys, LoadRequest helper, FetcherReadyCallback callback) {
        // Starting at -1 means the first increment in startNext selects key 0.
        this.sourceIdIndex = -1;
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        while(true) {
            // Advances through the keys until one has untried loaders. A cache miss leaves the
            // exhausted loader list in place, so the loop moves on to the next key.
            boolean hasLoaders = this.modelLoaders != null && this.modelLoaderIndex < this.modelLoaders.size();
            if(hasLoaders) {
                break;
            }
            ++this.sourceIdIndex;
            if(this.sourceIdIndex >= this.cacheKeys.size()) {
                // Returns false once every key has been tried.
                return false;
            }
            CacheKey key = (CacheKey)this.cacheKeys.get(this.sourceIdIndex);
            PrefixedKey resourceKey = new PrefixedKey(this.helper.signature, key);
            File file = this.helper.diskCacheProvider.getDiskCache().get(resourceKey);
            this.cacheFile = file;
            if(file != null) {
                this.sourceKey = key;
                this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(file);
                this.modelLoaderIndex = 0;
            }
        }

        this.loadData = null;
        boolean started = false;
        while(!started) {
            if(!(this.modelLoaderIndex < this.modelLoaders.size())) {
                break;
            }
            // The loader index advances before the attempt, so a later call skips loaders already
            // tried.
            ModelLoader modelLoader = (ModelLoader)this.modelLoaders.get(this.modelLoaderIndex++);
            File file = this.cacheFile;
            LoadRequest request = this.helper;
            this.loadData = modelLoader.buildLoadData(file, request.width, request.height, request.options);
            // A loader counts only if it builds load data and the request has a load path for the
            // fetcher's data class. Loading then starts with this generator as the callback.
            if(this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                this.loadData.fetcher.loadData(this.helper.priority, this);
                started = true;
            }
        }
        return started;
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so the null check and the cancel act on the same value.
        LoadDataHolder current = this.loadData;
        if(current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        this.callback.onDataFetcherFailed(this.sourceKey, exception, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE);
    }

    @Override
    public final void onDataReady(Object data) {
        // sourceKey is passed twice: as the key that produced the data and as the key attributed
        // to the result.
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE, this.sourceKey);
    }
}
