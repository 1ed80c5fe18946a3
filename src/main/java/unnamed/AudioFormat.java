/*
 * Holds an int width and height, fixed at construction, with no sample rate or channel data.
 */
package unnamed;

/** The size of the frames given to a texture input. */
public final class AudioFormat {
    public final int width;
    public final int height;

    public AudioFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
