/*
 * Keeps one process-wide AppConfig, built by init from the application, project id, logger and
 * token provider; each later init replaces it. instance reads the volatile field once, reports
 * through ErrorReporter when it is still null, and then returns that null.
 */
package unnamed;

import android.app.Application;

/**
 * Holds the configuration the app initialises the SDK with.
 */
public final class ConfigModule {
    public static volatile AppConfig config;

    public static void init(Application application, String projectId, Logger logger, TokenProvider tokenProvider) {
        config = new AppConfig(application, projectId, logger, tokenProvider);
    }

    public static AppConfig instance() {
        AppConfig current = config;
        if (current == null) {
            ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        }
        return current;
    }
}
