/*
 * Keeps five inputs and a kind in final fields, and serves itself as the provided value.
 */
package unnamed;

/**
 * Part of the transport runtime built from five inputs, of the kind given. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class QuintupleFactory implements ValueProvider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public QuintupleFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // No new object is built, so every call returns this same instance. get does not read kind
        // or the five inputs, which stay exactly as they were passed.
        return this;
    }
}
