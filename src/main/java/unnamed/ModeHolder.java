/*
 * Holds one integer mode, set once in the constructor.
 */
package unnamed;

public class ModeHolder {
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
