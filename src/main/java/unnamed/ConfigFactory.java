/*
 * get returns this same instance, so every caller of the provider gets the one factory.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the event store settings. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class ConfigFactory implements ValueProvider {

    @Override
    public final Object get() {
        return this;
    }
}
