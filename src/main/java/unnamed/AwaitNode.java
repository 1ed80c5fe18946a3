/*
 * Registered on each deferred of a group. Failures and successes take separate paths through
 * invoke, and all handlers of one group share the group's counter and the same waiter.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

/**
 * Completion handler on one value of an awaitAll: the first failure resumes the waiter with it;
 * the last value to complete resumes it with all values in order.
 */
public final class AwaitNode implements Function1 {
    public static final long handlersOffset;

    static {
        try {
            // Computed once when the class loads, so handlers can be reached through UnsafeAccess;
            // if the field were absent, class initialisation would fail.
            handlersOffset = UnsafeAccess.unsafe.objectFieldOffset(AwaitNode.class.getDeclaredField("handlers"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final AwaitGroup group;
    public final SuspendWaiter waiter;
    public DisposableHandle handle;
    public volatile DisposeGroup handlers;

    public AwaitNode(AwaitGroup group, SuspendWaiter waiter) {
        this.group = group;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause != null) {
            // Further work happens only when a token comes back; a null token skips both
            // completeResume and disposal.
            Object token = this.waiter.tryResumeWithException((Throwable) cause);
            if (token != null) {
                this.waiter.completeResume(token);
                // Read once into a local, since the volatile field may change or still be null.
                DisposeGroup handlers = this.handlers;
                if (handlers != null) {
                    handlers.disposeAll();
                }
            }
        } else if (this.group.notCompletedCount.decrementAndGet() == 0) {
            ArrayList values = new ArrayList(this.group.deferreds.length);
            // Walks the group's array rather than completion order, so values line up with the
            // deferreds passed in.
            for (Deferred deferred : this.group.deferreds) {
                values.add(deferred.getCompleted());
            }
            this.waiter.resumeWith(values);
        }
        return Unit.INSTANCE;
    }
}
