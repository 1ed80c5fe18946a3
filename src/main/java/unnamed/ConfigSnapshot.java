/*
 * An empty type passed as the snapshot to ConfigurationCallback.onConfigure.
 */
package unnamed;

public class ConfigSnapshot {
}
