/*
 * Runnable that sets a level on a CacheCallback, choosing the level from a mode fixed at
 * construction.
 */
package unnamed;

public final class FadeRunnable implements Runnable {
    public final CacheCallback target;
    public final int mode;

    public FadeRunnable(CacheCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CacheCallback view = this.target;
        // Only mode 0 sets full level 1.0; every other mode value sets 0.0.
        switch (mode) {
            case 0:
                view.setLevel(1.0f);
                return;
            default:
                view.setLevel(0.0f);
                return;
        }
    }
}
