/*
 * One callback for data delivered by a fetcher under a source key, one for its failure.
 */
package unnamed;

public interface FetcherReadyCallback {
    void onDataFetcherReady(CacheKey sourceKey, Object data, DataFetcher fetcher, DataOrigin origin, CacheKey attemptedKey);

    void onDataFetcherFailed(CacheKey sourceKey, Exception exception, DataFetcher fetcher, DataOrigin origin);
}
