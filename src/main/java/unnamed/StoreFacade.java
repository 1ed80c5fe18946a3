/*
 * Interface for running a named block, with the continuation passed in for suspending callers.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface StoreFacade {
    Object execute(String name, Function1 block, ContinuationImpl continuation);
}
