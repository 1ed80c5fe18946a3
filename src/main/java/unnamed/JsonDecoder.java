/*
 * Provides one shared decoder instance for the push client.
 */
package unnamed;

/**
 * The JSON decoder of the push client.
 */
public final class JsonDecoder {
    public static final JsonDecoder INSTANCE = new JsonDecoder();
}
