/*
 * Iterates a long array in order, tracking the next position in index.
 */
package unnamed;

import kotlin.collections.LongIterator;

public final class LongArrayIterator extends LongIterator {
    public final long[] array;
    public int index;

    public LongArrayIterator(long[] array) {
        super();
        array.getClass();
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final long nextLong() {
        try {
            long[] values = this.array;
            int current = this.index;
            this.index = current + 1;
            return values[current];
        }
        catch(ArrayIndexOutOfBoundsException e) {
            // On an out-of-range read, index is stepped back so hasNext stays false. The message
            // goes to IterationErrors.fail, and 0 is returned only if fail itself returns.
            --this.index;
            IterationErrors.fail(e.getMessage());
            return 0L;
        }
    }
}
