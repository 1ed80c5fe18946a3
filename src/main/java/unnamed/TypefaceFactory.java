/*
 * Holds one shared TypefaceBuilder instance in a static field.
 */
package unnamed;

public final class TypefaceFactory {
    public static final TypefaceBuilder IMPL = new TypefaceBuilder();

    private TypefaceFactory() {
    }
}
