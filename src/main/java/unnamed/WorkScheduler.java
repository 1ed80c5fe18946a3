/*
 * Records scheduled work spec ids in an insertion-ordered set. Scheduling adds ids and collapses
 * duplicates, and cancelling an unknown id changes nothing.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Keeps the ids of the work specs it has scheduled. */
public final class WorkScheduler {
    public final Set<String> scheduled = new LinkedHashSet<>();

    public void cancel(String workSpecId) {
        this.scheduled.remove(workSpecId);
    }

    public void schedule(List<String> workSpecIds) {
        this.scheduled.addAll(workSpecIds);
    }
}
