/*
 * Because it extends AutoCloseable, try-with-resources can close it after runSafely.
 */
package unnamed;

/**
 * A source that a runner reads: the action runs on it, and it is closed afterwards.
 */
public interface Resource extends AutoCloseable {
    void runSafely(Action action);
}
