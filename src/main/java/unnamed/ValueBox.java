/*
 * Mutable holder of one value of any type, null included.
 */
package unnamed;

/** A single changeable value. */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
