package unnamed;

/**
 * Fallback token provider used when the app configures none.
 */
public final class DefaultFallbackTokenProvider implements TokenProvider {
}
