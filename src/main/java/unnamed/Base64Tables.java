/*
 * Holds the standard Base64 alphabet as UTF-8 bytes in STANDARD_ALPHABET, which the static
 * initializer fills once.
 */
package unnamed;

public abstract class Base64Tables {
    private static final String STANDARD_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    private static final String URL_SAFE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    static {
        STANDARD_ALPHABET = ByteData.encodeUtf8(STANDARD_CHARS).data;
        ByteData.encodeUtf8(URL_SAFE_CHARS);
    }

    public static final byte[] STANDARD_ALPHABET;

}
