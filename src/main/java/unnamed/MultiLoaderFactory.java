/*
 * The one lookup, build, that a LoaderFactory's createFetcher receives.
 */
package unnamed;

/**
 * The image loader's registry, handed in by the library: gives the loader for a model and data class.
 */
public interface MultiLoaderFactory {
    DataLoader build(Class modelClass, Class dataClass);
}
