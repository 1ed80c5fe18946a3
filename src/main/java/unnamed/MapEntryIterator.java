/*
 * Iterates a MapBuilder's entries as Map.Entry values by delegating to a BuilderEntriesIterator.
 * hasNext reads the delegate's hasNext field, and remove is forwarded to the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.markers.KMutableIterator;

public final class MapEntryIterator implements Iterator, KMutableIterator {
    public final BuilderEntriesIterator delegate;

    public MapEntryIterator(MapBuilder builder) {
        // Eight node iterators are created up front, each bound to this iterator, and handed to
        // the delegate together with the builder.
        NodeIterator[] nodeIterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeIterator(this);
        }
        this.delegate = new BuilderEntriesIterator(builder, nodeIterators);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (Map.Entry) this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
