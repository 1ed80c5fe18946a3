/*
 * Filters lazily: hasNext pulls source items until the transform returns true and parks the match
 * in nextItem, and next hands it out and resets the state so the following hasNext searches again.
 * Repeated hasNext calls don't advance the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the elements of a MappingSequence's source for which its transform gives true. */
public final class FilteringIterator implements Iterator {
    public final Iterator iterator;
    public final MappingSequence sequence;
    public Object nextItem;
    // -1 unknown, 0 done, 1 nextItem is ready.
    public int nextState = -1;

    public FilteringIterator(MappingSequence sequence) {
        this.sequence = sequence;
        // Each instance takes its own iterator from the source at construction.
        this.iterator = sequence.source.iterator();
    }

    private void calcNext() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            // The transform must return a Boolean; null throws NullPointerException and any other
            // type ClassCastException.
            if ((Boolean) this.sequence.transform.invoke(item)) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        // Once the source runs out the state stays 0, so later hasNext calls return false without
        // touching the source.
        this.nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Drops the reference so the iterator stops holding the handed-out item.
        this.nextItem = null;
        this.nextState = -1;
        return item;
    }
}
