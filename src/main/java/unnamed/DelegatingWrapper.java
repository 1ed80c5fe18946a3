/*
 * Adapts one of three store types to the StoreFacade and StoreOperations interfaces by switching
 * on kind: 0 forwards to an AsyncStore, 1 to a PreferenceStore and any other value to a
 * SharedStore. execute passes its arguments through unchanged, and getFlow returns the delegate's
 * state field.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DelegatingWrapper implements StoreFacade, StoreOperations {
    // Selects which delegate type the calls are forwarded to.
    public final int kind;
    public final Object delegate;

    /**
     * delegate must be of the class that kind selects; a mismatch throws ClassCastException on the
     * first call, not here.
     */
    public DelegatingWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object execute(String name, Function1 block, ContinuationImpl continuation) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((AsyncStore) delegate).execute(name, block, continuation);
            case 1:
                return ((PreferenceStore) delegate).execute(name, block, continuation);
            default:
                return ((SharedStore) delegate).execute(name, block, continuation);
        }
    }

    @Override
    public final FlowState getFlow() {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((AsyncStore) delegate).state;
            case 1:
                return ((PreferenceStore) delegate).state;
            default:
                return ((SharedStore) delegate).state;
        }
    }
}
