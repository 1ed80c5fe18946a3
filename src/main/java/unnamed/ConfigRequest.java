/*
 * Wraps a config name as a value key: two requests are equal exactly when their names are equal,
 * and hashCode uses the name's hash to match, so equal requests find the same map entry.
 */
package unnamed;

/**
 * The key a remote config is stored under.
 */
public final class ConfigRequest {
    public final String name;

    public ConfigRequest(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigRequest && this.name.equals(((ConfigRequest) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigRequest(" + this.name + ")";
    }
}
