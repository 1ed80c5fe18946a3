package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates values that are computed once, on first use.
 */
public final class LazyFactory {
    public static LazyValue create(Function0 initializer) {
        return new LazyValue(initializer::invoke);
    }
}
