/*
 * Wraps a Class; warmUp returns the class's simple name, for callers that want it computed ahead
 * of use.
 */
package unnamed;

/** A class reference whose name is read ahead of use. */
public final class ClassRefs {
    public final Class type;

    public ClassRefs(Class type) {
        this.type = type;
    }

    public static ClassRefs of(Class type) {
        return new ClassRefs(type);
    }

    public String warmUp() {
        return type.getSimpleName();
    }
}
