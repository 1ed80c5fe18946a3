/*
 * Wraps initializers in values that are computed once, on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Creates values that are computed once, on first use.
 */
public final class LazyFactory {
    public static LazyValue create(Function0 initializer) {
        // Adapts the Function0 to the initializer form LazyValue takes.
        return new LazyValue(initializer::invoke);
    }

    /**
     * The first argument is the caller's code; nothing reads it.
     */
    public static Lazy create(int code, Function0 initializer) {
        // Kotlin's default lazy is synchronized, so a successful initializer runs only once across
        // threads.
        return LazyKt.lazy(initializer);
    }
}
