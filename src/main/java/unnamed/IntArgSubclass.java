/*
 * IntValueBase subclass that adds nothing and passes its int straight to the base constructor.
 */
package unnamed;

public final class IntArgSubclass extends IntValueBase {
    public IntArgSubclass(int value) {
        super(value);
    }
}
