/*
 * A function that always returns null, standing for an extensions tracker that is not there.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the window layout tracker of the vendor's newer extensions component. Devices here
 * ship no such component, so it supplies none and WindowTrackerHolder builds its own tracker.
 */
public class Initializer implements Function0 {
    /**
     * The class has no state, so one shared instance serves every caller.
     */
    public static final Initializer INSTANCE = new Initializer();

    @Override
    public Object invoke() {
        return null;
    }
}
