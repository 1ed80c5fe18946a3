/*
 * Bundles the eight collaborators of a push client into final fields, each assigned once in the
 * constructor. The class adds no behavior of its own, so callers read whichever dependency they
 * need directly.
 */
package unnamed;

/**
 * Client of the push service.
 */
public final class PushClient {
    public final PackageManagerWrapper packageManager;
    public final JsonCodec jsonCodec;
    /**
     * Holds both the primary and the fallback endpoint through a single PushEndpoints value.
     */
    public final PushEndpoints endpoints;
    /**
     * This is the same SdkComponent type that PushHandler keeps.
     */
    public final SdkComponent authComponent;
    public final StoreAdapter storeAdapter;
    public final ErrorPolicy errorPolicy;
    public final ExternalAppsRepository externalAppsRepository;
    public final Logger logger;

    public PushClient(PackageManagerWrapper packageManager, JsonCodec jsonCodec, PushEndpoints endpoints, SdkComponent authComponent, StoreAdapter storeAdapter, ErrorPolicy errorPolicy, ExternalAppsRepository externalAppsRepository, Logger logger) {
        this.packageManager = packageManager;
        this.jsonCodec = jsonCodec;
        this.endpoints = endpoints;
        this.authComponent = authComponent;
        this.storeAdapter = storeAdapter;
        this.errorPolicy = errorPolicy;
        this.externalAppsRepository = externalAppsRepository;
        this.logger = logger;
    }
}
