package unnamed;

/**
 * Makes the loader of one data class.
 */
public interface LoaderFactory {
    Class getDataClass();

    DataLoader createFetcher(MultiLoaderFactory multiFactory);
}
