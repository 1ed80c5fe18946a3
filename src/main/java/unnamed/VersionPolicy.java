/*
 * Strategy that picks a SelectionResult for a module id from its available versions.
 */
package unnamed;

import android.content.Context;

/** Chooses which version of a module to load. */
public interface VersionPolicy {
    SelectionResult selectModule(Context context, String moduleId, ModuleVersions versions);
}
