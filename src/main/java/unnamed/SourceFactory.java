/*
 * Declares two ways to obtain a DataProvider; implementations decide what copying or wrapping
 * means.
 */
package unnamed;

/** Makes data providers: a copy of itself, or one wrapped with a load policy. */
public interface SourceFactory {
    DataProvider copy();

    DataProvider wrapWith(LoadPolicy policy, LoadOptions options);
}
