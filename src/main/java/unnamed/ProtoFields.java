/*
 * VALUE is a plain Object that matters only by its identity.
 */
package unnamed;

/** The verifier of OptionMessage's enum field, named in its schema objects. */
public final class ProtoFields {
    public static final Object VALUE = new Object();
}
