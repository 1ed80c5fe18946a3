package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionCacheFactory extends AbstractLambda implements Function0 {

    public static final SessionCacheFactory INSTANCE = new SessionCacheFactory();

    public SessionCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionCache();
    }
}
