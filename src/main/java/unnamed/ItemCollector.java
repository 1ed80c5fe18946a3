/*
 * Builds the leading part of a page's item collection from the selected id.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class ItemCollector {
    private ItemCollector() {
    }

    /** The selected item, collected ahead of the page's items. */
    public static Collection<Object> collect(ListState state, Integer page, int index, Integer id) {
        // Returns an unmodifiable one-element list; a null id gives a list holding null.
        return Collections.singletonList(id);
    }
}
