/*
 * Holds up to three parts and an int kind in untyped fields. Each public constructor passes its
 * arguments to the private one. Parts it is not given are null, and kind is 0 unless the caller
 * passes it.
 */
package unnamed;

import android.content.Context;

/**
 * A component of the SDK built from the parts its constructor names.
 */
public final class SdkComponent {
    public final Object service;
    public final Object key;
    public final Object provider;
    public final int kind;

    public SdkComponent(CoreService service, String projectId, TokenProvider tokenProvider) {
        this(service, projectId, tokenProvider, 0);
    }

    /**
     * The auth component goes in service and configStore goes in provider, so key stays null.
     */
    public SdkComponent(SdkComponent authComponent, ConfigStore configStore) {
        this(authComponent, null, configStore, 0);
    }

    /**
     * The only public constructor that sets kind; key is null.
     */
    public SdkComponent(CoreService service, TokenProvider tokenProvider, int kind) {
        this(service, null, tokenProvider, kind);
    }

    public SdkComponent(Context context, String projectId, Logger logger) {
        this(context, projectId, logger, 0);
    }

    private SdkComponent(Object service, Object key, Object provider, int kind) {
        this.service = service;
        this.key = key;
        this.provider = provider;
        this.kind = kind;
    }
}
