package unnamed;

/**
 * A feature that a service client needs from the service.
 */
public final class ApiFeature {
}
