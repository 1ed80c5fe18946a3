/*
 * Contract of a resource loader: getDataClass names the type it gives, loadData reports through
 * the callback, and cancel stops the load.
 */
package unnamed;

public interface DataFetcher {
    Class getDataClass();

    void loadData(int priority, DataCallback callback);

    void cancel();
}
