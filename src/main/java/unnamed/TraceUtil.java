/*
 * Reports whether system tracing is on and shortens section names to the length the system
 * accepts.
 */
package unnamed;

import android.os.Trace;

/** System trace helpers. */
public final class TraceUtil {
    // The system refuses section names longer than this.
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    private TraceUtil() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /**
     * A 200-character name becomes its first 127 characters; shorter names pass unchanged.
     */
    public static String sectionName(String name) {
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }
}
