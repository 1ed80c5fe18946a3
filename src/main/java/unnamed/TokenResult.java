/*
 * Abstract base of token results, with an empty abstract builder type.
 */
package unnamed;

public abstract class TokenResult {
    public abstract static class Builder {
    }
}
