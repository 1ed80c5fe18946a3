/*
 * Copies the config's values into a new HashMap, so edits here leave the ConfigMap untouched.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A mutable copy of a config's values. */
public final class ConfigMapBuilder {
    public final Map<String, Object> values;

    public ConfigMapBuilder(ConfigMap configMap) {
        this.values = new HashMap<>(configMap.values);
    }
}
