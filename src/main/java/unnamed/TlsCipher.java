/*
 * Maps each supported cipher suite to its Java name and looks suites up by name. The lookup
 * matches a name after its first four characters, so one constant answers to either its TLS_ or
 * its SSL_ spelling.
 */
package unnamed;

import java.util.Comparator;

/** A TLS cipher suite, by its standard name; it prints as that name. */
public enum TlsCipher {
    MODERN_1("TLS_AES_128_GCM_SHA256"),
    MODERN_2("TLS_AES_256_GCM_SHA384"),
    MODERN_3("TLS_CHACHA20_POLY1305_SHA256"),
    MODERN_4("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256"),
    MODERN_5("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"),
    MODERN_6("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384"),
    MODERN_7("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384"),
    MODERN_8("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256"),
    MODERN_9("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256"),
    MODERN_10("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA"),
    MODERN_11("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA"),
    LEGACY_1("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA"),
    LEGACY_2("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA"),
    LEGACY_3("TLS_RSA_WITH_AES_128_GCM_SHA256"),
    LEGACY_4("TLS_RSA_WITH_AES_256_GCM_SHA384"),
    LEGACY_5("TLS_RSA_WITH_AES_128_CBC_SHA"),
    LEGACY_6("TLS_RSA_WITH_AES_256_CBC_SHA"),
    LEGACY_7("SSL_RSA_WITH_3DES_EDE_CBC_SHA");

    /** Orders suite names past their "TLS_" or "SSL_" prefix, so one suite matches under either. */
    public static final Comparator<String> NAME_ORDER = (first, second) -> {
        int limit = Math.min(first.length(), second.length());
        // Starting at index 4 skips the four-character prefix, so "SSL_RSA_WITH_AES_128_CBC_SHA"
        // and "TLS_RSA_WITH_AES_128_CBC_SHA" compare equal; names of four characters or fewer
        // differ only by length.
        for (int i = 4; i < limit; i++) {
            if (first.charAt(i) != second.charAt(i)) {
                return first.charAt(i) < second.charAt(i) ? -1 : 1;
            }
        }
        // When one name is a prefix of the other past index 4, the shorter sorts first.
        return Integer.compare(first.length(), second.length());
    };

    public final String javaName;

    TlsCipher(String javaName) {
        this.javaName = javaName;
    }

    /**
     * Scans the constants in declaration order and returns the first whose name compares equal; an
     * unknown name throws IllegalArgumentException rather than returning null.
     */
    public static TlsCipher forName(String javaName) {
        for (TlsCipher cipher : values()) {
            if (NAME_ORDER.compare(cipher.javaName, javaName) == 0) {
                return cipher;
            }
        }
        throw new IllegalArgumentException("Unexpected cipher suite: " + javaName);
    }

    @Override
    public String toString() {
        return this.javaName;
    }
}
