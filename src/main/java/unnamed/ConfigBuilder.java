package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConfigBuilder {
    public long version;
    public String payload;
    public Map overrides;
    public Object environment;
    public final List extensions = new ArrayList();
}
