package unnamed;

/**
 * Token provider used when the app configures none.
 */
public final class DefaultTokenProvider implements TokenProvider {
}
