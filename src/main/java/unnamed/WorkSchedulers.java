/*
 * Static, non-instantiable helper that hands the database's whole workSpecIds list to each
 * scheduler, in list order. An empty scheduler list does nothing.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Hands the database's waiting work specs to every scheduler. */
public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List<WorkScheduler> schedulers) {
        for (WorkScheduler scheduler : schedulers) {
            scheduler.schedule(database.workSpecIds);
        }
    }
}
