/*
 * Supplies the lazy values of several owners, chosen by kind; only kind 5 is handled, and any
 * other kind throws. For kind 5 it starts the ScopedLoader's cache call as an async job in the
 * loader's scope, and records that job under the loader's lock as the current job. It then returns
 * a one-value flow that awaits the job.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowKt;

/** Makes its owner's lazy value; the kind says which owner. Kind 5: a ScopedLoader's load. */
public final class LazyInitializer implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5: {
                // The load runs once, in the loader's scope, as the loader's current job: cancel()
                // and the scope's cancellation both end it. The flow gives its result.
                ScopedLoader loader = (ScopedLoader) this.owner;
                Deferred load;
                synchronized (loader.lock) {
                    // CoroutineStart.DEFAULT schedules the job at once, so the load starts even
                    // before anyone collects the flow.
                    load = BuildersKt.async(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (scope, continuation) -> loader.cache.invoke());
                    // Set under loader.lock, so a concurrent cancel sees either no job or this
                    // one.
                    loader.currentJob = load;
                }
                // Every collect awaits the same Deferred, so cache is invoked once and all
                // collectors get its result or its exception.
                return FlowKt.asFlow((Function1) continuation -> load.await((Continuation) continuation));
            }
            default:
                throw new IllegalStateException("No initializer of kind " + this.kind);
        }
    }
}
