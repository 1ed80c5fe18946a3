/*
 * Runnable that passes its ConfigSpec to the loader's refresh on whatever thread runs it, and
 * drops refresh's result.
 */
package unnamed;

public final class LoaderRunnable implements Runnable {
    public final int kind;
    public final BaseLoader loader;
    public final ConfigSpec spec;

    public LoaderRunnable(int kind, BaseLoader loader, ConfigSpec spec) {
        this.kind = kind;
        this.loader = loader;
        this.spec = spec;
    }

    /** Refreshes the loader's config in the background. */
    @Override
    public final void run() {
        this.loader.refresh(this.spec);
    }
}
