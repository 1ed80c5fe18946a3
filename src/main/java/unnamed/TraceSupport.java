package unnamed;

import android.os.Build;

public final class TraceSupport {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    private TraceSupport() {
    }
}
