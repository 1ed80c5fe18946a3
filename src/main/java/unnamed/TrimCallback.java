/*
 * Receives trim progress values as floats.
 */
package unnamed;

/** Told the progress of a trim, from 0 to 1. */
public interface TrimCallback {
    void onProgress(float progress);
}
