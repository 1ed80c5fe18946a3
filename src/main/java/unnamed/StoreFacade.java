package unnamed;

import kotlin.jvm.functions.Function1;

public interface StoreFacade {
    Object execute(String name, Function1 block, SuspendContinuation3 continuation);
}
