/*
 * Copies a ConfigBuilder's values into final fields when constructed. The extensions list is
 * copied into a new ArrayList, so later changes to the builder's list don't show here, while
 * overrides still refers to the builder's own map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a fresh config is fetched for, taken from a ConfigBuilder.
 */
public final class ConfigSpec {
    public final long version;
    public final String payload;
    public final Map overrides;
    public final Object environment;
    public final List extensions;

    public ConfigSpec(ConfigBuilder builder) {
        this.version = builder.version;
        this.payload = builder.payload;
        this.overrides = builder.overrides;
        this.environment = builder.environment;
        this.extensions = new ArrayList(builder.extensions);
    }
}
