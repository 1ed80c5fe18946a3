/*
 * Keeps a decoder input buffer's replacement mode, fixed when the buffer is built.
 */
package unnamed;

/** A buffer of decoder input; the mode tells how a too-small buffer is replaced. */
public class InputBuffer {
    public final int bufferReplacementMode;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
