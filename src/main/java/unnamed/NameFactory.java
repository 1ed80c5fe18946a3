/*
 * Returns itself from get, so every request yields the same NameFactory object rather than a new
 * one.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the event store database name. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class NameFactory implements ValueProvider {

    @Override
    public final Object get() {
        return this;
    }
}
