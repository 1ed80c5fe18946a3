/*
 * Wraps an upstream Flow. collect forwards upstream into a CollectState built around the
 * downstream collector. collectAll collects upstream into a fresh CollectorState and returns its
 * values. Both are two-state suspending methods whose frames are re-entered through invokeSuspend,
 * with the sign bit of label marking a resumed frame.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow over upstream: collect hands its values on; collectAll gathers them as a result. */
public final class SuspendingSource implements Flow {
    public final Flow upstream;

    public SuspendingSource(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        SourceCollectContinuation frame;
        // Only this method's own frame carrying the resume mark is reused; any other continuation
        // belongs to the caller.
        if (continuation instanceof SourceCollectContinuation && (((SourceCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SourceCollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SourceCollectContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Saved in the frame only; the later state does not read it.
                frame.collector = this;
                // The downstream collector is wrapped, so upstream values reach it through
                // CollectState and not directly.
                frame.collectState = new CollectState(collector);
                // Set before collecting, so a resume after upstream suspends enters state 1.
                frame.label = 1;
                if (this.upstream.collect(frame.collectState, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // A failure delivered on resume is rethrown to the caller of collect.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached when upstream finishes, either at once or after resuming.
        return Unit.INSTANCE;
    }

    /** The list of upstream's values, or the failure that ended it (a result, unboxed). */
    public Object collectAll(Continuation continuation) {
        SourceCollectAllContinuation frame;
        // Same reuse rule as collect, with this method's own frame type.
        if (continuation instanceof SourceCollectAllContinuation && (((SourceCollectAllContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SourceCollectAllContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SourceCollectAllContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A new gatherer for each call, kept in the frame so state 1 can read its values.
                frame.collectorState = new CollectorState();
                frame.label = 1;
                try {
                    // A throw from upstream during this first run becomes a failure value instead
                    // of escaping, e.g. an IOException yields a Result.Failure holding it.
                    result = this.upstream.collect(frame.collectorState, frame);
                } catch (Throwable failure) {
                    return ResultKt.createFailure(failure);
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // After a resume, a failure is returned as a value and not thrown, matching the
                // catch in state 0.
                if (result instanceof Result.Failure) {
                    return result;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached on success by either path; the values are those gathered into the collector
        // state.
        return frame.collectorState.values;
    }
}
