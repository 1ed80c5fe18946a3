/*
 * Subclasses define how to get a config; refresh always fetches through the Settings fetcher and
 * stores the result under the request before returning it.
 */
package unnamed;

/**
 * Base of the remote config loaders: env holds the config storage, config the Settings, and
 * request the key the loader works on.
 */
public abstract class BaseLoader {
    public final StorageHolder env;
    public final Object config;
    public final Object request;

    public BaseLoader(StorageHolder env, Settings config) {
        this.env = env;
        this.config = config;
        // The request is read from config once here, so later changes to Settings.request do not
        // reach this loader.
        this.request = config.request;
    }

    public abstract RemoteConfigManager getConfig();

    /** Fetches a fresh config for the spec and stores it under the request. */
    public final RemoteConfigManager refresh(ConfigSpec spec) {
        RemoteConfigManager fresh = (RemoteConfigManager) ((Settings) this.config).fetcher.invoke(spec);
        ((com.vk.push.core.remote.config.omicron.storage.ConfigStorage) this.env.value).put((ConfigRequest) this.request, fresh);
        return fresh;
    }

    public final void onRestored() {
        ((Settings) this.config).storage.onRestored(this.request);
    }
}
