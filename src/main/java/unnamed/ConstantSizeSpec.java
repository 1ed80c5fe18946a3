package unnamed;

import java.util.Comparator;

/**
 * Every compare ignores its arguments and returns this, so however the chain continues, result()
 * is always size.
 */
public final class ConstantSizeSpec extends OrderingChain {

    public final int size;

    public ConstantSizeSpec(int i) {
        this.size = i;
    }

    @Override
    public final OrderingChain compare(int i, int i2) {
        return this;
    }

    @Override
    public final OrderingChain compare(long j, long j2) {
        return this;
    }

    @Override
    public final OrderingChain compare(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final OrderingChain compareFlags(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final OrderingChain compareFlagsReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int result() {
        return this.size;
    }
}
