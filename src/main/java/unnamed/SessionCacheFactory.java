/*
 * Returns a new SessionCache with no dependencies and no config check.
 * ExternalAppsRepositoryFactory takes it through ServiceRegistry.sessionCache.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionCacheFactory extends Lambda implements Function0 {

    public static final SessionCacheFactory INSTANCE = new SessionCacheFactory();

    public SessionCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionCache();
    }
}
