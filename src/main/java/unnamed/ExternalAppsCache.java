/*
 * Keeps the SDK config and the preferences store it is given, both fixed at construction.
 */
package unnamed;

/**
 * Keeps the external apps configuration in its preferences.
 */
public final class ExternalAppsCache {
    public final SdkConfig sdkConfig;
    public final SharedPreferencesStore store;

    public ExternalAppsCache(SdkConfig sdkConfig, SharedPreferencesStore store) {
        this.sdkConfig = sdkConfig;
        this.store = store;
    }
}
