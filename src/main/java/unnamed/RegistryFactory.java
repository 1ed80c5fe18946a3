/*
 * Holds a kind, two factories and a flag in final fields, and provides itself as its value.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the backend registry. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class RegistryFactory implements ValueProvider {
    public final int kind;
    public final InstanceFactory contextFactory;
    public final ContextFactory creationContextFactory;
    public final boolean flag;

    public RegistryFactory(int kind, InstanceFactory contextFactory, ContextFactory creationContextFactory, boolean flag) {
        this.kind = kind;
        this.contextFactory = contextFactory;
        this.creationContextFactory = creationContextFactory;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        // get builds nothing and does not read the stored inputs, so every call returns this same
        // instance.
        return this;
    }
}
