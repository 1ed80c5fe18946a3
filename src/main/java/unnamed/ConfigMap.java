/*
 * equals and hashCode defer to the wrapped map, so maps with the same entries match whatever their
 * insertion order. The map is an unmodifiable view, so later changes to the map passed in still
 * show through it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** An immutable set of named config values. Two maps with equal values are equal. */
public final class ConfigMap {
    public static final ConfigMap DEFAULT = new ConfigMap(Collections.emptyMap());

    public final Map<String, Object> values;

    public ConfigMap(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigMap && values.equals(((ConfigMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
