/*
 * Locale.US keeps the result independent of the device locale; null stays null.
 */
package unnamed;

import java.util.Locale;

public final class AsciiText {
    private AsciiText() {
    }

    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
