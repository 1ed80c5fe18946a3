/*
 * Declares a per-group status query, an enabled check and a request operation for subclasses.
 * Subclasses also get static helpers: isDeclared reads the manifest's requested permissions,
 * isGranted asks the context, and request hands the list to the activity held by the settings.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Checks and requests one group of runtime permissions.
 */
public abstract class PermissionHandler {
    public abstract AuthorizationStatus getStatus(Application application, int i);

    public abstract boolean isEnabled(Context context);

    public abstract void requestPermissions(Settings settings, Context context, int i, boolean flag);

    /** Whether the app's manifest asks for the permission. */
    public static boolean isDeclared(Context context, String permission) {
        PackageInfo info;
        try {
            // GET_PERMISSIONS is needed here, or requestedPermissions is not filled in.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name counts as not declared instead of failing.
            return false;
        }
        // requestedPermissions is null when the manifest requests no permissions.
        if (info.requestedPermissions != null) {
            for (String requested : info.requestedPermissions) {
                if (permission.equals(requested)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the settings' activity for the permissions; the answer comes with the request code. */
    public static void request(Settings settings, List permissions, int requestCode) {
        // The list must hold only Strings, or toArray throws ArrayStoreException.
        settings.activity.requestPermissions((String[]) permissions.toArray(new String[0]), requestCode);
    }
}
