/*
 * Static slot for the host's KlibLog; it is volatile, so a value set on one thread is seen on the
 * others.
 */
package unnamed;

/** The host's logging, once set; null until then. */
public final class LogHolder {
    public static volatile KlibLog klibLog;

    private LogHolder() {
    }
}
