/*
 * Supplies a set of extractors as an array through its one method.
 */
package unnamed;

/** Gives a new list of extractors on each call. */
public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
