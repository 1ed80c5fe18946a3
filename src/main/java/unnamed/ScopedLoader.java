/*
 * Coroutine context element that is also a flow. Collecting it delegates to a LazyState built
 * around this loader. Context operations use the standard single-element defaults. A lock guards
 * the current job so that cancel can stop whichever job is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedLoader implements LoaderElement {
    public final LazyState lazyState;
    public long lastTimestamp;
    public Job currentJob;
    public final Object lock;
    public final LazyProvider cache;
    public final CoroutineScope scope;
    public int retryCount;

    public ScopedLoader(CoroutineScope coroutineScope) {
        LazyProvider cache = new LazyProvider(19);
        this.scope = coroutineScope;
        this.cache = cache;
        this.lazyState = new LazyState(new LazyInitializer(this, 5));
        this.lock = new Object();
        this.retryCount = 5;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.lazyState.collect(flowCollector, continuation);
    }

    public final void cancel() {
        // Reads the job under the lock, so code that assigns currentJob needs the same lock for
        // cancel to see the latest job; with no job set, cancel does nothing.
        synchronized (this.lock) {
            Job job = this.currentJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies the operation once, passing this loader.
        return operation.invoke(initial, this);
    }
}
