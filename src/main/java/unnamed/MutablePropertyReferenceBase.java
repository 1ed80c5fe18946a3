/*
 * Kotlin PropertyReference base whose constructors pass receiver, owner, name, signature and flags
 * straight through.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public abstract class MutablePropertyReferenceBase extends PropertyReference {
    public MutablePropertyReferenceBase() {
    }

    public MutablePropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
