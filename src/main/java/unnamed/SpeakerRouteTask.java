/*
 * Runnable that carries an activity and a route flag, so the speaker change can be posted and
 * applied later.
 */
package unnamed;

import ru.pridedex.app.MainActivity;

/**
 * Applies the speaker route on the routing thread. Kind 0 is the first application of a
 * setSpeaker call and kind 1 a delayed retry; both apply the same route.
 */
public final class SpeakerRouteTask implements Runnable {
    public final MainActivity activity;
    public final boolean on;
    public final int kind;

    public SpeakerRouteTask(MainActivity activity, boolean on, int kind) {
        this.activity = activity;
        this.on = on;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Uses the flag captured at construction, so running the same task twice applies the same
        // route twice.
        activity.applySpeakerRoute(on);
    }
}
