/*
 * Declares the steps of a comparison chain for ints, longs, objects with a comparator, and
 * booleans. Each step returns the chain to call next, and result gives the final int.
 */
package unnamed;

import java.util.Comparator;

/** A chain of comparisons whose result is decided by the first one that differs. */
public abstract class OrderingChain {
    public abstract OrderingChain compare(int left, int right);

    public abstract OrderingChain compare(long left, long right);

    public abstract OrderingChain compare(Object left, Object right, Comparator comparator);

    public abstract OrderingChain compareFlags(boolean left, boolean right);

    public abstract OrderingChain compareFlagsReversed(boolean left, boolean right);

    public abstract int result();
}
