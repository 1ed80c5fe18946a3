package unnamed;

/** The work runtime's configuration. */
public final class WorkConfiguration {
}
