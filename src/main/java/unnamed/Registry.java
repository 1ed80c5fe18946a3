/*
 * Keeps the context and settings that the media plugin's calls need, and builds one
 * ComponentHolder per Registry from that context.
 */
package unnamed;

import android.content.Context;

/**
 * The media plugin's state that its calls use: the context, the image components and the settings.
 */
public final class Registry {
    public final Context context;
    public final Settings settings;
    public final ComponentHolder componentHolder;

    public Registry(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
        this.componentHolder = new ComponentHolder(context);
    }

    public void deliver(Result result, Object value) {
        // deliver only forwards to success, so the reply goes out through the channel reply held
        // by the Result wrapper.
        result.success(value);
    }
}
