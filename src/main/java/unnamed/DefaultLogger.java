/*
 * Passes its tag unchanged to Logger and adds nothing of its own.
 */
package unnamed;

/**
 * The SDK's default logger: the Android log under its tag.
 */
public final class DefaultLogger extends Logger {
    public DefaultLogger(String tag) {
        super(tag);
    }
}
