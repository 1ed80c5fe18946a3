/*
 * Creates its value in the constructor from kind, so the value's type depends on kind and readers
 * must know which kind they hold.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds one value made by kind: kind 10 an empty parameter map, other kinds a config storage.
 */
public final class StorageHolder {
    public final int kind;
    public final Object value;

    public StorageHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.value = new LinkedHashMap();
                break;
            // Every kind other than 10 ends up here, e.g. kind 0 and kind 11 both get a new
            // ConfigStorage.
            default:
                this.value = new com.vk.push.core.remote.config.omicron.storage.ConfigStorage();
                break;
        }
    }
}
