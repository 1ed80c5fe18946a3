/*
 * Holds the preference store, config store and logger used for registration, all set once in the
 * constructor. Companion is one shared plain Object.
 */
package unnamed;

/**
 * Registers the device with the push service.
 */
public final class DeviceRegistry {
    public static final Object Companion = new Object();

    public final PreferenceStore preferenceStore;
    public final ConfigStore configStore;
    public final Logger logger;

    public DeviceRegistry(PreferenceStore preferenceStore, ConfigStore configStore, Logger logger) {
        this.preferenceStore = preferenceStore;
        this.configStore = configStore;
        this.logger = logger;
    }
}
