/*
 * Sentinel whose toString wraps its name in angle brackets, for example "<EMPTY>". Equality is by
 * identity, since equals is not overridden.
 */
package unnamed;

/** A unique marker value, known by its name. */
public final class NamedMarker {
    public final String name;
    public final int kind;

    public NamedMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
