/*
 * Returns a new DefaultCache. It has no dependencies and does no config check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCacheFactory extends Lambda implements Function0 {

    public static final DefaultCacheFactory INSTANCE = new DefaultCacheFactory();

    public DefaultCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultCache();
    }
}
