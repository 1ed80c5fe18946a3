/*
 * Turns the mutable tag field into an immutable ProtoTag annotation instance.
 */
package unnamed;

import java.lang.annotation.Annotation;

/** Builds a ProtoTag with the tag set on it. */
public final class TagBuilder {
    public int tag;

    public ProtoTag build() {
        // Copied into a local so later changes to tag leave built annotations alone, e.g. build at
        // 3, then set 7, and the first still reports 3.
        final int builtTag = this.tag;
        return new ProtoTag() {
            @Override
            public int tag() {
                return builtTag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                // Reports ProtoTag as its annotation type, so the object behaves like a real
                // ProtoTag annotation.
                return ProtoTag.class;
            }
        };
    }
}
