package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    /**
     * A value made by the initializer on first use. The first argument is the caller's code;
     * nothing reads it.
     */
    public static Lazy create(int code, Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
