/*
 * A base class holding one int that is fixed when the object is built.
 */
package unnamed;

public abstract class IntValueBase {
    public final int value;

    public IntValueBase(int value) {
        this.value = value;
    }
}
