// Stand-in for WorkManager's runtime (an AAR): the work database, as the statuses of the work with
// their tags, and the task executor, whose serial executor runs database work one task at a time.
// No scheduler runs the work itself.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkRuntime {
    private static WorkRuntime instance;

    public final List<JobStatus> workDatabase = new ArrayList<>();
    public final TaskExecutor taskExecutor = new TaskExecutor();

    /**
     * Context is ignored here; the database is an in-memory list, not WorkManager's persisted Room
     * database.
     */
    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }

    public static final class TaskExecutor {
        public final Executor serialExecutor = new SerialTaskQueue(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "WorkRuntime");
            thread.setDaemon(true);
            return thread;
        }));
    }
}
