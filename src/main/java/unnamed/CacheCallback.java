/*
 * Keeps the last level passed to setLevel, exactly as given.
 */
package unnamed;

/** Holds a level between 0 (faded out) and 1 (fully shown). */
public class CacheCallback {
    public float level;

    public void setLevel(float level) {
        this.level = level;
    }
}
