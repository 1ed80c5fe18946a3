/*
 * Wraps a list of contact ids as one result value.
 */
package unnamed;

import java.util.List;

/** The contact ids a filter selects; null means no filter. */
public final class IdResult {
    public final List ids;

    public IdResult(List ids) {
        this.ids = ids;
    }
}
