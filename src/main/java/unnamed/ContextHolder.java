/*
 * Pairs a context with a kind number. Only kind 9 does work when built: it copies the resource ids
 * of the certificate array into resourceIds. Every other kind leaves the list empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a context for the use its kind names. Kind 9 also lists the raw PEM certificate
 * resources that the push SDK's trust manager adds to the system's (R.array.vkpns_certificates).
 */
public final class ContextHolder {
    public final Context context;
    public final int kind;
    public final List<Integer> resourceIds = new ArrayList<>();

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        if (kind == 9) {
            TypedArray certificates = context.getResources().obtainTypedArray(ru.pridedex.app.R.array.vkpns_certificates);
            for (int i = 0; i < certificates.length(); i++) {
                // getResourceId gives the default 0 for an entry that is not a resource reference,
                // so such an entry is listed as 0.
                this.resourceIds.add(certificates.getResourceId(i, 0));
            }
            // The typed array is recycled once it is read. The ids were already copied into the
            // list, so they stay usable.
            certificates.recycle();
        }
    }
}
