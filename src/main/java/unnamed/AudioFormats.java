package unnamed;

/** Keys and checks for media fields. */
public final class AudioFormats {
    private AudioFormats() {}

    /** The bundle key of a field: its index in base 36. */
    public static String keyOf(int index) {
        return Integer.toString(index, 36);
    }

    public static boolean isSupported() {
        return SdkVersionChecks.isAtLeastOreo();
    }
}
