/*
 * ThreadFactory that gives every thread it makes the same name and runs the given runnable as its
 * body; the kind is only stored.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that carry the given name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
