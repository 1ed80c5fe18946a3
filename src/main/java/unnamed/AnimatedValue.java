/*
 * Wraps a single long; equals and hashCode use only that value, so two instances holding the same
 * long are interchangeable as keys.
 */
package unnamed;

/** A packed size given to animated content. */
public final class AnimatedValue {
    public final long value;

    public AnimatedValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimatedValue && ((AnimatedValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
