/*
 * Reads the country code of the default locale on each call, so a locale change shows on the next
 * call.
 */
package unnamed;

import java.util.Locale;

/** Country helpers. */
public final class CountryUtils {
    private CountryUtils() {
    }

    /** The country of the default locale. */
    public static String getDefaultCountry() {
        return Locale.getDefault().getCountry();
    }
}
