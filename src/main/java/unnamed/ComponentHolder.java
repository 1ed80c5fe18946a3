/*
 * Keeps a Context and gets the Glide singleton for it on each call to glide.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ComponentHolder {
    public final Context context;

    public ComponentHolder(Context context) {
        this.context = context;
    }

    public Glide glide() {
        return Glide.get(this.context);
    }
}
