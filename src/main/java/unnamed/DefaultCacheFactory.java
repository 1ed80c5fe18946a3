package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultCacheFactory extends AbstractLambda implements Function0 {

    public static final DefaultCacheFactory INSTANCE = new DefaultCacheFactory();

    public DefaultCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultCache();
    }
}
