package unnamed;

/**
 * Repository of the external apps known to the SDK.
 */
public interface ExternalAppsRepository {
}
