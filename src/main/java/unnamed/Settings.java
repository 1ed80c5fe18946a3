/*
 * Remote config fields set once by the six-argument constructor, plus three mutable fields that
 * the image plugin fills in after construction. The no-argument constructor leaves every config
 * field null and timeoutMs at 0, for callers that need only the mutable fields.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Remote config settings: the key to load, the environment and extensions a spec is built from,
 * the listener told of each outcome, how long a waiting load may take, and the fetcher that the
 * host hands in to turn a ConfigSpec into a fresh RemoteConfigManager. The image plugin's
 * settings use only the factory, the permission callback and the activity.
 */
public final class Settings {
    public final ConfigRequest request;
    public final Object environment;
    public final List extensions;
    public final Storage storage;
    /**
     * The time a waiting load may take; the no-argument constructor leaves it at 0.
     */
    public final long timeoutMs;
    public final Function1 fetcher;
    /**
     * These three fields are left null by both constructors and are assigned directly by the code
     * that uses them.
     */
    public SettingsFactory factory;
    public PermissionCallback callback;
    public Activity activity;

    public Settings(ConfigRequest request, Object environment, List extensions, Storage storage, long timeoutMs, Function1 fetcher) {
        this.request = request;
        this.environment = environment;
        this.extensions = extensions;
        this.storage = storage;
        this.timeoutMs = timeoutMs;
        this.fetcher = fetcher;
    }

    public Settings() {
        this(null, null, null, null, 0L, null);
    }
}
