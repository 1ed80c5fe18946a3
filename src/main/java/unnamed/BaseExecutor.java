/*
 * A core pool size of one means scheduled tasks run one at a time on a single thread from the
 * factory.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * A scheduled executor with one core thread, made by the given factory.
 */
public class BaseExecutor extends ScheduledThreadPoolExecutor {
    public BaseExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
