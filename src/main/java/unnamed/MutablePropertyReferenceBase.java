package unnamed;

public abstract class MutablePropertyReferenceBase extends PropertyReferenceBase {
    public MutablePropertyReferenceBase() {
    }

    public MutablePropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
