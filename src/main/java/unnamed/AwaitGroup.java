/*
 * Shared by every completion handler of one awaitAll: the array fixes the order of results, and
 * the counter starts at its length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Deferred;

/** The deferred values an awaitAll waits for, and how many of them are not done yet. */
public final class AwaitGroup {
    public final Deferred[] deferreds;
    public final AtomicInteger notCompletedCount;

    public AwaitGroup(Deferred[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount = new AtomicInteger(deferreds.length);
    }
}
