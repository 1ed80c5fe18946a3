/*
 * Wraps one SourceItem, which is fixed at construction and never replaced.
 */
package unnamed;

/** A view of one source item. */
public final class SourceItemView {
    public final SourceItem item;

    public SourceItemView(SourceItem item) {
        this.item = item;
    }
}
