/*
 * Checks two lazy-value pieces. LazyProvider maps an integer kind, or a Host and HostState pair,
 * to a default value, a null or a "No default" error. ScopedLoader is a flow that starts its load
 * once in the scope it was given, keeps the job in currentJob and shares the loaded value with
 * later collectors. The coroutine tests collect with runBlocking and inspect the job afterward to
 * see whether it completed or was cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import io.flutter.plugin.common.StandardMessageCodec;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyLoaderPiecesTest {
    /**
     * Blocks the test thread until the coroutine finishes, then returns its result or rethrows its
     * exception.
     */
    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void eachLazyProviderKindGivesItsValueOrThrowsItsNoDefaultError() {
        int random = (Integer) new LazyProvider(0).invoke();
        // Kind 0 yields a random integer that is always at least 65536.
        assertTrue(random >= 65536);
        // The array index is the kind, and a null entry means that kind yields null.
        Class[] types = {null, StandardMessageCodec.class, Handler.class, ObjectPool.class, null, Bundle.class};
        for (int kind = 1; kind < types.length; kind++) {
            Object value = new LazyProvider(kind).invoke();
            assertTrue("kind " + kind, types[kind] == null ? value == null : types[kind].isInstance(value));
        }
        String[] missing = {"size", "context", null, "glance id"};
        for (int kind = 6; kind <= 9; kind++) {
            // Within kinds 6 to 9, kind 8 returns null, and the others throw "No default "
            // followed by missing[kind - 6], for example "No default context" for kind 7.
            if (kind == 8) {
                assertNull(new LazyProvider(kind).invoke());
                continue;
            }
            IllegalStateException error = assertThrows(IllegalStateException.class, new LazyProvider(kind)::invoke);
            assertEquals("No default " + missing[kind - 6], error.getMessage());
        }
        assertSame(TaskDispatchers.DEFAULT, new LazyProvider(10).invoke());
        // The two-argument constructor takes the Host and HostState path and yields an empty map.
        assertEquals(Collections.emptyMap(), new LazyProvider(new Host(), new HostState()).invoke());
        for (int kind : new int[] {12, 13, 17, 26, 27, 29}) {
            assertTrue("kind " + kind, new LazyProvider(kind).invoke() instanceof StandardMessageCodec);
        }
        assertEquals("getThreadSession", ((Method) new LazyProvider(14).invoke()).getName());
        // Kind 15 looks its method up on the type the lazy getter of kind 14 returns.
        assertEquals("beginTransaction", ((Method) new LazyProvider(15).invoke()).getName());
        assertTrue(new LazyProvider(16).invoke() instanceof DefaultHolder);
        assertNull(new LazyProvider(18).invoke());
        assertTrue(new LazyProvider(19).invoke() instanceof Long);
        assertSame(Unit.INSTANCE, new LazyProvider(20).invoke());
        assertSame(EmptyState.INSTANCE, new LazyProvider(22).invoke());
        assertSame(InitialState.INSTANCE, new LazyProvider(23).invoke());
        assertTrue(new LazyProvider(24).invoke() instanceof Long);
        assertEquals(33554432, new LazyProvider(25).invoke());
        assertEquals(Boolean.TRUE, new LazyProvider(28).invoke());
    }

    @Test
    public void scopedLoaderLoadsLazilyInItsScopeAndCancelCancelsIt() throws InterruptedException {
        ScopedLoader loader = new ScopedLoader(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // No load starts until the first collect.
        assertNull(loader.currentJob);
        Object loaded = run((scope, c) -> FlowKt.first(loader, (Continuation) c));
        assertTrue(loaded instanceof Long);
        // Loaded once: a second collect gives the same value.
        assertEquals(loaded, run((scope, c) -> FlowKt.first(loader, (Continuation) c)));
        assertTrue(loader.currentJob.isCompleted());

        ScopedLoader[] pending = new ScopedLoader[1];
        // The launched child runs only once the outer coroutine suspends inside first. Its cancel
        // then cancels the loading job, and the collect fails with a CancellationException that
        // runBlocking rethrows.
        assertThrows(CancellationException.class, () -> run((scope, c) -> {
            // The loader shares the runBlocking scope, so the load and the canceller run on the
            // same event loop.
            pending[0] = new ScopedLoader((CoroutineScope) scope);
            // Runs after the collect below has started the load and waits for it.
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, inner) -> {
                pending[0].cancel();
                return Unit.INSTANCE;
            });
            return FlowKt.first(pending[0], (Continuation) c);
        }));
        assertTrue(pending[0].currentJob.isCancelled());
    }

    @Test
    public void aCancelledScopeCancelsTheLoad() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // A loader built on a scope that is already cancelled gets a job that is cancelled at
        // once, so collecting throws.
        CoroutineScopeKt.cancel(scope, null);
        ScopedLoader loader = new ScopedLoader(scope);
        assertThrows(CancellationException.class, () -> run((s, c) -> FlowKt.first(loader, (Continuation) c)));
        assertTrue(loader.currentJob.isCancelled());
    }
}
