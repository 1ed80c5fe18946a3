package unnamed;

/**
 * The converter that leaves a decoded resource as it is.
 */
public final class DefaultConverter {
}
