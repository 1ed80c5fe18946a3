/*
 * Contract for a loader that turns requests into results and has separate close and release steps.
 */
package unnamed;

public interface ResourceLoader {
    LoadResult load(LoadRequest ref) throws LoaderException;
    void close() throws LoaderException;
    void release();
}
