/*
 * Result callback of a data load: onDataReady carries the loaded data and onLoadFailed carries the
 * exception.
 */
package unnamed;

public interface DataCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception exception);
}
