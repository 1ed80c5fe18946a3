package unnamed;

/** The executor that work operations run on; the task built for it does not keep it. */
public final class TaskExecutor {
}
