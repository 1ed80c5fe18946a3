/*
 * Gathers items in a mutable list and turns them into an ImmutableSeq snapshot on build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Collects the items of an immutable list. */
public final class ImmutableProfileBuilder {
    public final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Object[] added) {
        // Adds the array's elements in order; the array itself is not kept.
        items.addAll(Arrays.asList(added));
    }

    public void addAllFrom(Collection<?> added) {
        items.addAll(added);
    }

    public ImmutableSeq<Object> build() {
        // copyOf copies items, so later adds do not change a sequence that was already built.
        return ImmutableSeq.copyOf(items);
    }
}
