package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class AwaitUtils {
    /**
     * True when both are null or the same object. Otherwise first.equals decides, and a null first
     * with a non-null second gives false.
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
        // Empty input returns an empty list at once without suspending.
        if(values.isEmpty()) {
            return CollectionsKt.emptyList();
        }

        PendingValue[] pending = (PendingValue[])values.toArray(new PendingValue[0]);
        AwaitGroup group = new AwaitGroup(pending);
        SuspendWaiter waiter = new SuspendWaiter(1, ContinuationUtils.intercepted(completion));
        waiter.prepare();
        int count = pending.length;
        AwaitNode[] nodes = new AwaitNode[count];
        for(int i = 0; i < count; ++i) {
            PendingValue value = pending[i];
            ((StartableJob)value).start();
            AwaitNode node = new AwaitNode(group, waiter);
            node.handle = JobHandlers.attach(value, true, node);
            nodes[i] = node;
        }

        DisposeGroup handlers = new DisposeGroup(nodes);
        for(int i = 0; i < count; ++i) {
            // Volatile write of the shared dispose group into each node.
            UnsafeAccess.unsafe.putObjectVolatile(nodes[i], AwaitNode.handlersOffset, handlers);
        }

        // If the waiter is still incomplete, cancelling it disposes all handlers. Otherwise it has
        // already resumed, so the handlers are disposed now.
        if(waiter.getState() instanceof IncompleteState) {
            waiter.onCancelled(handlers);
            return waiter.getResult();
        }

        handlers.disposeAll();
        return waiter.getResult();
    }
}
