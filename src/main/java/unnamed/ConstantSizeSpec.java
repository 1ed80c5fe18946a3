/*
 * An OrderingChain with a result that is already decided: each compare method returns this same
 * instance and ignores its arguments, so result gives back the constructor's int.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantSizeSpec extends OrderingChain {

    /**
     * Value of result; for example new ConstantSizeSpec(-1).compare(1, 2).compareFlags(true,
     * false).result() is -1.
     */
    public final int size;

    public ConstantSizeSpec(int i) {
        this.size = i;
    }

    @Override
    public final OrderingChain compare(int left, int right) {
        return this;
    }

    @Override
    public final OrderingChain compare(long left, long right) {
        return this;
    }

    @Override
    public final OrderingChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final OrderingChain compareFlags(boolean left, boolean right) {
        return this;
    }

    @Override
    public final OrderingChain compareFlagsReversed(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int result() {
        return this.size;
    }
}
