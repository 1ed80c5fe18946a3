/*
 * Holds the field type of an extension field, fixed at construction.
 */
package unnamed;

/** The descriptor of type proto extension field: its field type. */
public final class ExtensionDescriptor {
    public final FieldType type;

    public ExtensionDescriptor(FieldType type) {
        this.type = type;
    }
}
