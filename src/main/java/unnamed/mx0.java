package unnamed;

import android.content.Context;

/** The versions of a module: b the local one, a the remote one (0 when there is none). */
public interface mx0 {
    int b(Context context, String moduleId);

    int a(Context context, String moduleId, boolean forceStaging);
}
