/*
 * Holds one lazily computed value: the lookup runs on the first read of its value, and later reads
 * get the kept result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Hidden SQLite members, looked up once by reflection. */
public final class SqlReflection {
    /** SQLiteDatabase.getThreadSession, or null where it can't be had. */
    public static final Lazy threadSessionGetter = LazyKt.lazy(new LazyProvider(14));

    /**
     * Private, so the class is never instantiated and only the static field is used.
     */
    private SqlReflection() {
    }
}
