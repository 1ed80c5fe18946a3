/*
 * Appends every handled event to a public list, so it keeps duplicates and arrival order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receives lifecycle events and keeps them in order. */
public final class EventRegistry {
    public final List<LifecycleEvent> events = new ArrayList<>();

    public void handleEvent(LifecycleEvent event) {
        events.add(event);
    }
}
