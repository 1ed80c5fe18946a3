/*
 * Provides a null-tolerant equality test and awaitAll, which waits for every Deferred in a list to
 * finish. awaitAll starts each Deferred and attaches one AwaitNode to it; all nodes share one
 * AwaitGroup and one SuspendWaiter that wraps the caller's continuation. Once all nodes are
 * attached, each is given a common DisposeGroup.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NotCompleted;

public abstract class AwaitUtils {
    /**
     * Returns true for the same reference or when first.equals(second). A null first with a
     * non-null second gives false.
     */
    public static boolean nullSafeEquals(Object first, Object second) {
        if(first == second) {
            return true;
        }

        if(first != null && first.equals(second)) {
            return true;
        }

        return false;
    }

    public static final Object awaitAll(ArrayList values, Continuation completion) {
        // An empty list returns an empty list at once, without creating a waiter.
        if(values.isEmpty()) {
            return CollectionsKt.emptyList();
        }

        Deferred[] pending = (Deferred[])values.toArray(new Deferred[0]);
        AwaitGroup group = new AwaitGroup(pending);
        SuspendWaiter waiter = new SuspendWaiter(1, IntrinsicsKt.intercepted(completion));
        waiter.prepare();
        int count = pending.length;
        AwaitNode[] nodes = new AwaitNode[count];
        for(int i = 0; i < count; ++i) {
            Deferred value = pending[i];
            ((Job)value).start();
            AwaitNode node = new AwaitNode(group, waiter);
            node.handle = JobHandlers.attach(value, true, node);
            nodes[i] = node;
        }

        // The dispose group needs every node, so it can only be built after the loop has attached
        // them all.
        DisposeGroup handlers = new DisposeGroup(nodes);
        for(int i = 0; i < count; ++i) {
            // Volatile write of the shared dispose group into each node.
            UnsafeAccess.unsafe.putObjectVolatile(nodes[i], AwaitNode.handlersOffset, handlers);
        }

        // If the waiter is still pending, it gets the handlers for cancellation. Otherwise every
        // Deferred finished during registration, so the handlers are disposed straight away.
        if(waiter.getState() instanceof NotCompleted) {
            waiter.onCancelled(handlers);
            return waiter.getResult();
        }

        handlers.disposeAll();
        return waiter.getResult();
    }
}
