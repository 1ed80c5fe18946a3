/*
 * Turns an annotation into a one-entry map keyed by the given class, and freezes a copy of such a
 * map into an EncodedField with no name. toBuilder first builds that descriptor through register
 * and then returns a new TagBuilder.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds the field descriptors of the encoders from their annotations. */
public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    public static HashMap annotate(Class type, Annotation annotation) {
        HashMap properties = new HashMap();
        // Each call makes its own map, so separate annotate calls are never merged.
        properties.put(type, annotation);
        return properties;
    }

    public static Map unmodifiableCopy(Map properties) {
        // Copies before wrapping, so later changes to the caller's map don't reach the descriptor,
        // and writes through the result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** The descriptor of a field with these annotations (the encoders' static fields keep no name). */
    public static EncodedField register(HashMap properties) {
        return new EncodedField(null, unmodifiableCopy(properties));
    }

    /** Makes the descriptor, then a builder for the next field's tag. */
    public static TagBuilder toBuilder(HashMap properties) {
        register(properties);
        return new TagBuilder();
    }
}
