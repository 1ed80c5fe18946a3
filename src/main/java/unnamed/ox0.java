package unnamed;

import android.content.Context;

/** Chooses which version of a module to load. */
public interface ox0 {
    nx0 c(Context context, String moduleId, mx0 versions);
}
