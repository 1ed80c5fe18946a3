/*
 * A base class holding an int kind that is fixed when the object is built.
 */
package unnamed;

public class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
