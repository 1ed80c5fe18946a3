/*
 * Declares a source that gives the items of a page, keyed by an Integer page.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List getItems(Integer page);
}
