/*
 * A callback that receives a ConfigSnapshot and ConfigExtras through onConfigure.
 */
package unnamed;

public interface ConfigurationCallback {
    void onConfigure(ConfigSnapshot snapshot, ConfigExtras extras);
}
