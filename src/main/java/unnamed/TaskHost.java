/*
 * Pairs a fixed TaskScheduler with a mutable lastKind that starts at -1.
 */
package unnamed;

/** Owns a scheduler and runs its tasks by kind; lastKind is the kind last run. */
public final class TaskHost {
    public final TaskScheduler scheduler;
    public int lastKind = -1;

    public TaskHost(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
