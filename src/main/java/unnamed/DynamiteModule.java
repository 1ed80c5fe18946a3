/*
 * Static version lookups for a module id; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import android.content.Context;

/** Looks up the versions of a loadable module. */
public final class DynamiteModule {
    private DynamiteModule() {
    }

    /** The local version: the MODULE_VERSION of the module's bundled descriptor class, or 0 when none is bundled. */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            // The class name is built from the module id, so an id with no bundled descriptor
            // makes loadClass throw ClassNotFoundException, which the catch turns into 0.
            Class descriptor = context.getClassLoader().loadClass(
                    "com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            // The field is read with a null receiver, as a static int.
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The remote version; no module provider is installed here, so there is none (0). */
    public static int getRemoteVersion(Context context, String moduleId, boolean flag) {
        return 0;
    }
}
