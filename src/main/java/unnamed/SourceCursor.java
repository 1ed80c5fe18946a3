/*
 * Pairs a fixed owner with a position that callers move themselves; nothing here moves it after
 * construction.
 */
package unnamed;

public final class SourceCursor
{
    public final Owner source;
    public int position;

    public SourceCursor(Owner owner)
    {
        this.source = owner;
        // A new cursor always starts at position -1. The source is final and never changes.
        this.position = -1;
    }
}
