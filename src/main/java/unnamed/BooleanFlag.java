/*
 * One public mutable boolean, shared by reference so a callee can flip it.
 */
package unnamed;

/** A boolean that a local function can set. */
public final class BooleanFlag {
    public boolean value;
}
