package unnamed;

/**
 * Part of the transport runtime that gives the value its kind names from its input. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class IndexedFactory implements ValueProvider {
    public final Object input;
    public final int kind;

    public IndexedFactory(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this;
    }
}
