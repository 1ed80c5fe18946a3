package unnamed;

import android.content.Context;

/**
 * Holds a context for the use its kind names.
 */
public final class ContextHolder {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
