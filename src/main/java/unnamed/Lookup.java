/*
 * Callable that rebuilds the loader's config. It copies the environment and extensions of the
 * loader's Settings into a new ConfigBuilder, wraps that in a ConfigSpec and returns what refresh
 * gives back.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class Lookup implements Callable<Object> {
    public final BaseLoader loader;
    public final int kind;

    public Lookup(BaseLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    /** Fetches a fresh config for the loader's settings. */
    @Override
    public final Object call() {
        // The loader's config must be a Settings; anything else throws ClassCastException.
        Settings settings = (Settings) this.loader.config;
        ConfigBuilder builder = new ConfigBuilder();
        builder.environment = settings.environment;
        builder.extensions.addAll(settings.extensions);
        return this.loader.refresh(new ConfigSpec(builder));
    }
}
