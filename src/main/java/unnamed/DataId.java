/*
 * Wraps a name so that log lines print it: toString returns the name unchanged.
 */
package unnamed;

/** Names one piece of remote config data in log lines. */
public final class DataId {
    public final String name;

    public DataId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
