/*
 * Holds one URL string, set at construction and never changed.
 */
package unnamed;

/**
 * An endpoint read from the configuration.
 */
public final class ConfigEndpoint {
    public final String url;

    public ConfigEndpoint(String url) {
        this.url = url;
    }
}
