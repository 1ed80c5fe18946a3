/*
 * rewindAndGet resets the data and returns it in a single call.
 */
package unnamed;

/**
 * Sets data back to its start so that it can be read again.
 */
public interface Rewinder {
    Object rewindAndGet();
}
