/*
 * Builds on a fresh ConfigMessage through MessageBuilderBase and adds public fields for one load;
 * of these, only extensions starts filled, with an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builder of a ConfigMessage; the remote config loader also keeps the version, payload, overrides,
 * environment and extensions of a load on it.
 */
public final class ConfigBuilder extends MessageBuilderBase {
    public long version;
    public String payload;
    public Map overrides;
    public Object environment;
    public final List extensions = new ArrayList();

    public ConfigBuilder() {
        super(new ConfigMessage());
    }
}
