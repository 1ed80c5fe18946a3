/*
 * Two separate lazy values, each built from its own CoreService::new factory, so the primary and
 * secondary services are distinct instances.
 */
package unnamed;

/**
 * The core services the SDK components share, each built once.
 */
public final class CoreModule {
    public static final LazyValue primaryService = LazyFactory.create(CoreService::new);
    public static final LazyValue secondaryService = LazyFactory.create(CoreService::new);
}
