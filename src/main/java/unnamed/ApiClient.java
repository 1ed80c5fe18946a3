package unnamed;

/** A session with a remote API. */
public interface ApiClient {
}
