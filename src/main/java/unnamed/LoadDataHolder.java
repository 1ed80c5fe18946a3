/*
 * Holds the DataFetcher that fetches a load's data.
 */
package unnamed;

public final class LoadDataHolder {
    public final DataFetcher fetcher;

    public LoadDataHolder(DataFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
