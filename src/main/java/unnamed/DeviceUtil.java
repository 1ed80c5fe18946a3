package unnamed;

import android.os.Build;

/** Device facts for error reports. */
public final class DeviceUtil {
    private DeviceUtil() {}

    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
