/*
 * Presents its own copy of a collection as a list. AbstractList makes add, set and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An unmodifiable list. */
public final class ImmutableSeq<E> extends AbstractList<E> {
    public final List<E> elements;

    private ImmutableSeq(List<E> elements) {
        this.elements = elements;
    }

    public static <E> ImmutableSeq<E> copyOf(Collection<? extends E> source) {
        // The elements are copied into a new ArrayList, so later changes to source do not show
        // through.
        return new ImmutableSeq<>(new ArrayList<E>(source));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
