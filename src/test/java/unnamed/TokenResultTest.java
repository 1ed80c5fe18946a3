/*
 * Tests TokenBuilder.build: with the expiry set, it copies the value, expiry and flags into a
 * TokenResultValue; without it, it throws an IllegalStateException that names the missing
 * property.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TokenResultTest {
    @Test
    public void buildGivesTheTokenResultWhenTheExpiryIsSet() {
        TokenBuilder builder = new TokenBuilder();
        builder.tokenValue = "token";
        builder.tokenExpirationTimestamp = 1000L;
        builder.flags = 2;
        // This test sets both the timestamp and initializedBits, and the failing test sets
        // neither.
        builder.initializedBits = 1;
        TokenResultValue result = builder.build();
        assertEquals("token", result.tokenValue);
        assertEquals(1000L, result.tokenExpirationTimestamp);
        assertEquals(2, result.flags);
    }

    @Test
    public void buildReportsTheMissingExpiry() {
        TokenBuilder builder = new TokenBuilder();
        builder.tokenValue = "token";
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: tokenExpirationTimestamp", e.getMessage());
    }
}
