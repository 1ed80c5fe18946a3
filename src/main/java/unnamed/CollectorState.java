/*
 * Appends every emitted value to a list and returns Unit at once, so emit never suspends; the list
 * keeps order and duplicates.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Gathers what SuspendingSource.collectAll collects. */
public final class CollectorState implements FlowCollector {
    public final ArrayList values = new ArrayList();

    @Override
    public Object emit(Object value, Continuation continuation) {
        this.values.add(value);
        return Unit.INSTANCE;
    }
}
