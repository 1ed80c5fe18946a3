/*
 * InputBuffer that adds a mutable timeUs field and passes 1 to its superclass.
 */
package unnamed;

public class TimestampedBuffer extends InputBuffer {
    public long timeUs;

    public TimestampedBuffer() {
        super(1);
    }
}
