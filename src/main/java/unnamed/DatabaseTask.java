/*
 * A Callable that scans an in-memory list of job statuses and returns a new list holding those
 * tagged with the query's tag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs a query on the work database; kind 6 loads the statuses the query selects. */
public final class DatabaseTask implements Callable<Object> {
    public final int kind;
    public final StatusQuery query;
    public final List<JobStatus> database;

    public DatabaseTask(int kind, StatusQuery query, List<JobStatus> database) {
        this.kind = kind;
        this.query = query;
        this.database = database;
    }

    @Override
    public Object call() {
        List<JobStatus> statuses = new ArrayList<>();
        // The scan holds the list's monitor, so writers that lock the same list cannot change it
        // during the loop. For example, with statuses tagged a,b and b and a query tag of b, both
        // come back, in list order.
        synchronized (this.database) {
            for (JobStatus status : this.database) {
                if (status.tags.contains(this.query.tag)) {
                    statuses.add(status);
                }
            }
        }
        return statuses;
    }
}
