/*
 * Keeps mutable download progress. update stores the value without clamping it, and publishedBytes
 * stays null until it is assigned.
 */
package unnamed;

/** The progress of a download, from 0 toward 1, and the bytes published with it. */
public final class ProgressValue {
    public float value;
    public byte[] publishedBytes;

    public void update(float value) {
        this.value = value;
    }
}
