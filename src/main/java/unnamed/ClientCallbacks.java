package unnamed;

/** Hears the connection events of an API session. */
public interface ClientCallbacks {
}
