/*
 * Declares the callback that receives the list of granted permissions.
 */
package unnamed;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List permissions);
}
