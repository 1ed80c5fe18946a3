package unnamed;

/**
 * Gives the SDK the token it authorises with.
 */
public interface TokenProvider {
}
