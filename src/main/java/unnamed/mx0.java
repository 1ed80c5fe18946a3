package unnamed;

import android.content.Context;

/** The versions of a loadable module: the one bundled locally and the one the remote provider offers. */
public interface mx0 {
    int b(Context context, String moduleId);

    int a(Context context, String moduleId, boolean flag);
}
