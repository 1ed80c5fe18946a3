/*
 * Lazily maps a sequence: each next pulls one source element and passes it through the sequence's
 * transform. The source iterator is taken once at construction, so later changes to the sequence's
 * source are not seen.
 */
package unnamed;

import java.util.Iterator;

/** Iterates a MappingSequence's source, giving each element through its transform. */
public final class TransformingIterator implements Iterator {
    public final Iterator iterator;
    public final MappingSequence sequence;

    public TransformingIterator(MappingSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // The transform runs on every call, so reading the same position again is impossible and
        // an exception from it propagates.
        return this.sequence.transform.invoke(this.iterator.next());
    }
}
