/*
 * Built only through of, which makes a new key on each call; setOf matches components by its type.
 */
package unnamed;

/** The key of the components of one type. */
public final class ComponentKey {
    public final Class type;

    private ComponentKey(Class type) {
        this.type = type;
    }

    public static ComponentKey of(Class type) {
        return new ComponentKey(type);
    }
}
