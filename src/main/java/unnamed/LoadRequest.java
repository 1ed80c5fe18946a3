package unnamed;

import java.util.Set;

/**
 * A config load for one key; store holds the keys that have a stored config.
 */
public class LoadRequest {
    public final ConfigRequest key;
    public final Set store;

    public LoadRequest(ConfigRequest key, Set store) {
        this.key = key;
        this.store = store;
    }
}
