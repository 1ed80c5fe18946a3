/*
 * Token result carrying the expiration timestamp, the token string and an int of flags, all set
 * once.
 */
package unnamed;

public final class TokenResultValue extends TokenResult {
    public final long tokenExpirationTimestamp;
    public final String tokenValue;
    public final int flags;

    public TokenResultValue(long tokenExpirationTimestamp, String tokenValue, int flags) {
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenValue = tokenValue;
        this.flags = flags;
    }
}
