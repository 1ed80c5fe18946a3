/*
 * Immutable pair of a tag and a kind number, both fixed at construction.
 */
package unnamed;

/** Selects work statuses; kind 5 selects those of the work carrying the tag. */
public final class StatusQuery {
    public final String tag;
    public final int kind;

    public StatusQuery(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }
}
