/*
 * Provides one shared encoder instance for the push client.
 */
package unnamed;

/**
 * The JSON encoder of the push client.
 */
public final class JsonEncoder {
    public static final JsonEncoder INSTANCE = new JsonEncoder();
}
