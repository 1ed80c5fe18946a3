package unnamed;

/** The settings an API session is built with. */
public final class ClientConfig {
}
