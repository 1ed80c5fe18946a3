/*
 * Holds one process-wide scheduled executor, created when the class loads.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class SchedulerHolder {
    public static ScheduledExecutorService executor = new FixedSizeExecutor();
}
