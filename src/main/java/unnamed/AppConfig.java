/*
 * Collects the values the app passes at initialisation; the package name is read from the
 * application instead of being passed in.
 */
package unnamed;

import android.app.Application;

/**
 * What the app hands the SDK when it initialises it.
 */
public final class AppConfig {
    public final Application application;
    public final String projectId;
    public final Logger logger;
    public final TokenProvider tokenProvider;
    public final TokenProvider fallbackTokenProvider;
    public final String packageName;

    public AppConfig(Application application, String projectId, Logger logger, TokenProvider tokenProvider) {
        this.application = application;
        this.projectId = projectId;
        this.logger = logger;
        this.tokenProvider = tokenProvider;
        // Always null with this constructor, so code that reads it must allow for an absent
        // fallback provider.
        this.fallbackTokenProvider = null;
        // Dereferences application, so a null application makes the constructor throw.
        this.packageName = application.getPackageName();
    }
}
