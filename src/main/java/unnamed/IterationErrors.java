/*
 * Raises the error used by iterators that have no more elements.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Failures of iterators that ran past their end. */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void fail(String message) {
        // Always throws, so the method never returns normally.
        throw new NoSuchElementException(message);
    }
}
