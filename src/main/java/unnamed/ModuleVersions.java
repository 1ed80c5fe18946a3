/*
 * Reads a module's local and remote versions through a Context; forceStaging is passed on to the
 * remote lookup.
 */
package unnamed;

import android.content.Context;

/** The versions of a module: the local one and the remote one (0 when there is none). */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
