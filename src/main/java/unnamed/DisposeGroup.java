/*
 * Invoked as a one-argument function, it ignores the cause and disposes each node's handle in
 * array order, so one callback releases every handle the nodes hold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Disposes the completion handlers of an awaitAll, when it is cancelled or done. */
public final class DisposeGroup implements Function1 {
    public final AwaitNode[] nodes;

    public DisposeGroup(AwaitNode[] nodes) {
        this.nodes = nodes;
    }

    public void disposeAll() {
        for (AwaitNode node : this.nodes) {
            node.handle.dispose();
        }
    }

    @Override
    public Object invoke(Object cause) {
        disposeAll();
        return Unit.INSTANCE;
    }
}
