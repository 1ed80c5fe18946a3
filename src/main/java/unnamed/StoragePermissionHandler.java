/*
 * Reports Authorized or Denied for external storage from the current grants, and requests both
 * storage permissions when they are not held. Read access must be granted, but write access counts
 * as allowed when the app does not declare it at all. So an app declaring only the read permission
 * is authorized once read is granted.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoragePermissionHandler extends PermissionHandler {
    public final boolean hasStoragePermissions(Context context) {
        boolean writeAllowed = !PermissionHandler.isDeclared(context, "android.permission.WRITE_EXTERNAL_STORAGE") || PermissionHandler.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        return PermissionHandler.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE") && writeAllowed;
    }

    @Override // unnamed.PermissionHandler
    public final AuthorizationStatus getStatus(Application application, int i) {
        application.getClass();
        return hasStoragePermissions(application) ? AuthorizationStatus.Authorized : AuthorizationStatus.Denied;
    }

    @Override // unnamed.PermissionHandler
    public final boolean isEnabled(Context context) {
        return true;
    }

    @Override // unnamed.PermissionHandler
    public final void requestPermissions(Settings settings, Context context, int i, boolean flag) {
        settings.getClass();
        List permissions = CollectionsKt.mutableListOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // When access is already held, the callback, if set, receives the list directly with no
        // system request; otherwise PermissionHandler.request is called with request code 3001.
        if (hasStoragePermissions(context)) {
            PermissionCallback callback = settings.callback;
            if (callback != null) {
                callback.onGranted(permissions);
                return;
            }
            return;
        }
        PermissionHandler.request(settings, permissions, 3001);
    }
}
