/*
 * Lets a caller try to start the next fetch, learning from startNext whether one began, and cancel
 * the work in progress.
 */
package unnamed;

public interface DataFetcherGenerator {
    boolean startNext();

    void cancel();
}
