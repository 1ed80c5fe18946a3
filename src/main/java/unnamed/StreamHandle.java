/*
 * Mutable holder of one int state that update overwrites.
 */
package unnamed;

public class StreamHandle {
    public int state;

    public void update(int state) {
        this.state = state;
    }
}
