/*
 * Exercises coroutine helpers either inside runBlocking or by hand, passing a Recorder as the root
 * continuation and resuming saved continuations directly. In the continuation test, the `suspends`
 * lambda stores the continuation it receives and reports suspension. Each helper must therefore
 * park and later pass the value or failure on to its caller, so a resume has to come after the
 * call that saved the continuation. Each call in that loop overwrites the single saved slot, so a
 * resume always targets the most recent call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinePiecesTest {
    /** Records what it is resumed with. */
    static final class Recorder implements Continuation {
        /**
         * Starts as "none" so that a continuation never resumed can be told apart from one resumed
         * with null or Unit.
         */
        Object result = "none";

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /**
     * Runs the suspend block on the calling thread and returns its value, rethrowing whatever the
     * block fails with; this is how assertThrows sees the awaitAll failure.
     */
    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * The launched child goes onto runBlocking's event loop and runs only once the outer block
     * suspends inside awaitAll, so awaitAll really waits on a still-pending deferred before
     * completion fires.
     */
    private static Object awaitWhileLaunched(List deferreds, Runnable completion) throws InterruptedException {
        return run((scope, continuation) -> {
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (inner, c) -> {
                completion.run();
                return Unit.INSTANCE;
            });
            // awaitAll receives a mutable ArrayList copy rather than the fixed-size Arrays.asList
            // view.
            return AwaitUtils.awaitAll(new ArrayList(deferreds), (Continuation) continuation);
        });
    }

    @Test
    public void awaitAllGivesResultsInOrderAndFailsOnTheFirstFailure() throws InterruptedException {
        CompletableDeferred first = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred second = CompletableDeferredKt.CompletableDeferred(null);
        first.complete("a");
        // first is already complete and second completes later, yet the result keeps argument
        // order, giving [a, b].
        assertEquals(Arrays.asList("a", "b"), awaitWhileLaunched(Arrays.asList(first, second), () -> second.complete("b")));

        CompletableDeferred pending = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred failing = CompletableDeferredKt.CompletableDeferred(null);
        // pending never completes; the failure of the second deferred alone ends awaitAll, and its
        // own exception with message "broken" is what surfaces.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> awaitWhileLaunched(
                Arrays.asList(pending, failing), () -> failing.completeExceptionally(new IllegalStateException("broken"))));
        assertEquals("broken", failure.getMessage());
    }

    @Test
    public void collectOperatorForwardsAndCombines() throws InterruptedException {
        Flow numbers = FlowKt.flowOf(new Object[] {1, 2, 3});
        // Kinds 0 and 1 both pass 1, 2, 3 through unchanged.
        for (int kind = 0; kind < 2; kind++) {
            CollectOperator operator = new CollectOperator(numbers, kind);
            assertEquals(Arrays.asList(1, 2, 3), run((scope, c) -> FlowKt.toList(operator, new ArrayList(), (Continuation) c)));
        }
        Flow[] flows = {FlowKt.flowOf(new Object[] {1}), FlowKt.flowOf(new Object[] {"a"})};
        // Kind 2 takes an array of flows instead of a single flow.
        CollectOperator combined = new CollectOperator(flows, 2);
        // Completes when all flows complete, with the latest value of each.
        assertEquals(Arrays.asList(Arrays.asList(1, "a")), run((scope, c) -> FlowKt.toList(combined, new ArrayList(), (Continuation) c)));
    }

    @Test
    public void continuationsResumeTheirOwnersWithResultOrFailure() {
        Continuation[] saved = new Continuation[1];
        Function1 suspends = c -> {
            saved[0] = (Continuation) c;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        // Each entry starts a different helper with the Recorder as its caller; all of them reach
        // `suspends` and must themselves return COROUTINE_SUSPENDED.
        Function1[] calls = {
            root -> new SuspendFunction(suspends).resume((Continuation) root),
            root -> new SuspendTarget(suspends).invoke((Continuation) root),
            root -> new Coordinator(suspends).execute((Continuation) root),
            root -> Repository.resolve(new Repository((context, c) -> suspends.invoke(c)), null, new Dispatcher(), (Continuation) root),
            root -> new ValueCollector((value, c) -> suspends.invoke(c), value -> value).emit("x", (Continuation) root),
            root -> new SuspendingSource((collector, c) -> suspends.invoke(c)).collect(null, (Continuation) root),
        };
        // The first four helpers hand the resumed 5 back to the root, while emit and collect
        // finish with Unit whatever the value was.
        Object[] expected = {5, 5, 5, 5, Unit.INSTANCE, Unit.INSTANCE};
        for (int i = 0; i < calls.length; i++) {
            Recorder root = new Recorder();
            assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), calls[i].invoke(root));
            saved[0].resumeWith(5);
            // Some helpers complete the root with a SuspendState wrapper, so its value field is
            // unwrapped before comparing.
            Object result = root.result instanceof SuspendState ? ((SuspendState) root.result).value : root.result;
            assertEquals(expected[i], result);

            root = new Recorder();
            calls[i].invoke(root);
            IllegalStateException failure = new IllegalStateException("failed");
            // A Result.Failure given to the saved continuation must reach the root as the same
            // exception object, not a new one.
            saved[0].resumeWith(ResultKt.createFailure(failure));
            assertSame(failure, ((Result.Failure) root.result).exception);
        }

        Recorder root = new Recorder();
        // collectAll, unlike collect, completes the root with a ResultBox whose value holds the
        // failure, instead of failing the root.
        new SuspendingSource((collector, c) -> suspends.invoke(c)).collectAll(root);
        saved[0].resumeWith(ResultKt.createFailure(new IllegalStateException("collect")));
        assertTrue(((ResultBox) root.result).value instanceof Result.Failure);
    }

    @Test
    public void continuationResumerResumesTheAwaitingCoroutineWhenTheJobCompletes() {
        Recorder root = new Recorder();
        CompletableDeferred job = CompletableDeferredKt.CompletableDeferred(null);
        CancellableContinuationImpl awaiting = new CancellableContinuationImpl(root, 1);
        ((JobSupport) job).invokeOnCompletionInternal$kotlinx_coroutines_core(false, new ContinuationResumer(awaiting));
        // The awaiting coroutine suspends on its continuation.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), awaiting.getResult());
        job.complete("done");
        // Completing the job runs the ContinuationResumer handler, which resumes awaiting with the
        // job's value; root then receives the plain "done".
        assertEquals("done", root.result);

        Recorder failed = new Recorder();
        CompletableDeferred failing = CompletableDeferredKt.CompletableDeferred(null);
        CancellableContinuationImpl awaitingFailure = new CancellableContinuationImpl(failed, 1);
        ((JobSupport) failing).invokeOnCompletionInternal$kotlinx_coroutines_core(false, new ContinuationResumer(awaitingFailure));
        // getResult moves the continuation into its suspended state before the job fails, so the
        // failure resumes the Recorder instead of being kept for a later getResult call.
        awaitingFailure.getResult();
        IllegalStateException failure = new IllegalStateException("job");
        failing.completeExceptionally(failure);
        // A failed job resumes the continuation with a Result.Failure carrying the same exception.
        assertSame(failure, ((Result.Failure) failed.result).exception);
    }

    @Test
    public void contextCoroutineScopeCarriesItsContext() throws InterruptedException {
        ContextCoroutineScope scope = new ContextCoroutineScope(new CoroutineName("loader"));
        Object[] name = new Object[1];
        // UNDISPATCHED runs the block at once on this thread, so name[0] is set before launch
        // returns and can be asserted without waiting.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (s, c) -> {
            name[0] = ((Continuation) c).getContext().get(CoroutineName.Key).getName();
            return Unit.INSTANCE;
        });
        assertEquals("loader", name[0]);
        // toString shows the context the scope was built with.
        assertEquals("CoroutineScope(coroutineContext=CoroutineName(loader))", scope.toString());
    }
}
