/*
 * Serves both as a thread factory and as a provider part chosen by kind. newThread wraps the
 * runnable in a new Thread with default settings. get returns the factory itself rather than a
 * value built from input.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A factory chosen by kind. As a ThreadFactory it makes plain threads. As a part of the transport
 * runtime it gives the value its kind names from its input; nothing reads the built parts yet, so
 * the part gives itself, wired from its inputs.
 */
public final class IndexedFactory implements ThreadFactory, ValueProvider {
    public final Object input;
    public final int kind;

    public IndexedFactory(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    /**
     * Builds a factory with no input.
     */
    public IndexedFactory(int kind) {
        this(null, kind);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }

    @Override
    public final Object get() {
        return this;
    }
}
