/*
 * Static text helper whose isBlank tests every character with Character.isWhitespace.
 */
package unnamed;

public final class TextChecks {
    /**
     * True when the text is empty or holds only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // Stops at the first non-whitespace character, e.g. "  a" returns false at index 2. An
        // empty text skips the loop and counts as blank, and a null text throws. The no-break
        // space U+00A0 is not whitespace to isWhitespace, so text made only of it is not blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
