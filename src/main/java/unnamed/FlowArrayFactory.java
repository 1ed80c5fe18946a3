/*
 * Called as a no-argument function, it returns a new Object array with one slot per flow, every
 * slot null; each call gives a separate array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** Makes the array that holds the latest value of each of flows. */
public final class FlowArrayFactory implements Function0 {
    public final Flow[] flows;
    public final int kind;

    public FlowArrayFactory(Flow[] flows, int kind) {
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Object[this.flows.length];
    }
}
