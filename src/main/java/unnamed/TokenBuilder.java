/*
 * Builds a TokenResultValue from token fields, but only once initializedBits equals 1. Otherwise
 * it reports that tokenExpirationTimestamp is missing.
 */
package unnamed;

public final class TokenBuilder extends TokenResult.Builder {
    public String tokenValue;
    public long tokenExpirationTimestamp;
    public int flags;
    public byte initializedBits;

    public final TokenResultValue build() {
        if (this.initializedBits == 1) {
            String str = this.tokenValue;
            long j = this.tokenExpirationTimestamp;
            int i = this.flags;
            // The constructor order is expiration, token, flags, which differs from the order of
            // the fields.
            return new TokenResultValue(j, str, i);
        }
        ErrorReporter.fail("Missing required properties: tokenExpirationTimestamp");
        // Reached only if ErrorReporter.fail returns normally; the caller then gets null.
        return null;
    }
}
