/*
 * Holds the context given at construction, fixed for the host's life.
 */
package unnamed;

import android.content.Context;

/** What hosts the fragments: here, its context. */
public final class FragmentHost {
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
