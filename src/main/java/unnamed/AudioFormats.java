package unnamed;

public final class AudioFormats {
    public static boolean isSupported() {
        return SdkVersionChecks.isAtLeastOreo();
    }
}
