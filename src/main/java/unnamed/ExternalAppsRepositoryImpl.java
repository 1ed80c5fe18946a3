/*
 * Stores the five collaborators passed to its constructor in public final fields that never change
 * afterwards; it defines no methods, and the ExternalAppsRepository interface it implements
 * declares none to implement.
 */
package unnamed;

import android.content.Context;

/**
 * Repository of the external apps known to the SDK.
 */
public final class ExternalAppsRepositoryImpl implements ExternalAppsRepository {
    public final Context context;
    public final TokenRepository tokenRepository;
    public final SessionCache sessionCache;
    public final SdkConfig sdkConfig;
    public final Logger logger;

    public ExternalAppsRepositoryImpl(Context context, TokenRepository tokenRepository, SessionCache sessionCache, SdkConfig sdkConfig, Logger logger) {
        this.context = context;
        this.tokenRepository = tokenRepository;
        this.sessionCache = sessionCache;
        this.sdkConfig = sdkConfig;
        this.logger = logger;
    }
}
