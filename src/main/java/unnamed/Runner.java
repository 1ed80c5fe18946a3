/*
 * run works on a resource with the given environment, spec, config and listener, and canRetry
 * reports whether another attempt is allowed.
 */
package unnamed;

/**
 * Decodes a resource into a result.
 */
public interface Runner {
    Object run(Environment environment, Resource resource, Record spec, Config config, Listener listener);

    boolean canRetry(Resource resource);
}
