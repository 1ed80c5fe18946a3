/*
 * Holds the default key and formats a millisecond time as a year-month-day string.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of use, kept per key, and the count of keys used today under DEFAULT_KEY. */
public final class ExpiryUtil {
    public static final ExpiryKey DEFAULT_KEY = new ExpiryKey("default");

    public static String formatDate(long timeMillis) {
        // Uses the default time zone, so one instant can give different days on different devices.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
