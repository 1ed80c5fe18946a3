/*
 * Receives one callback for each event of a config load: the request starting, ending or failing,
 * cache hits, misses and updates, waits, response outcomes and parse errors. Most take the DataId
 * concerned, and the request-level ones take a URL, code, config text or error instead.
 */
package unnamed;

/** Hears each step of loading a remote config. */
public interface ConfigEventListener {
    void logWaitOnTime(DataId dataId);

    void logCacheMiss(DataId dataId);

    void logNotModified(DataId dataId);

    void logConfigRequestEnded(int code);

    void logConfigRequestFailed(Throwable error);

    void logResponseError(DataId dataId, int statusCode);

    void logConfigReceived(String config);

    void logConfigRequestStarted(String url);

    void logResponseSuccess(DataId dataId);

    void logParseException(DataId dataId, ResponseParseException exception);

    void logWaitTimeout(DataId dataId);

    void logResponseException(DataId dataId, Throwable error);

    void logGetDataError(String data, Throwable error);

    void logCacheUpdated(DataId dataId);

    void logCacheHit(DataId dataId, boolean outdated);
}
