/*
 * The constructor picks one of three roles: a suspending runner of block, a holder of an endpoint,
 * or a relay of layout changes into tracker records. Each constructor leaves the other two fields
 * null. execute is a state machine that works with CoordinatorContinuation. The first pass stores
 * runs plus one in the frame and invokes block. If block suspends, the frame's invokeSuspend
 * re-enters execute at label 1, and runs is updated only once block has finished.
 */
package unnamed;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Runs block as a suspending call and counts the runs that completed; for the web service, it
 * coordinates the calls to the endpoint; for a layout tracker, it hands a backend's layout info of
 * an activity to the tracker's records for that activity.
 */
public final class Coordinator {
    public final Function1 block;
    public final ConfigEndpoint endpoint;
    public final ActivityLayoutTracker tracker;
    public int runs;

    public Coordinator(Function1 block) {
        this.block = block;
        this.endpoint = null;
        this.tracker = null;
    }

    public Coordinator(ConfigEndpoint endpoint) {
        this.block = null;
        this.endpoint = endpoint;
        this.tracker = null;
    }

    public Coordinator(ActivityLayoutTracker tracker) {
        this.block = null;
        this.endpoint = null;
        this.tracker = tracker;
    }

    /**
     * Works only on an instance built with a tracker. Every record whose activity equals the given
     * one gets the info stored as lastInfo before its callback runs, so lastInfo already holds it
     * during the callback. An item that is not an ActivityRecord makes the cast throw.
     */
    public void onLayoutChanged(Activity activity, LayoutInfo info) {
        for (Object item : tracker.listeners) {
            ActivityRecord record = (ActivityRecord) item;
            if (record.activity.equals(activity)) {
                record.lastInfo = info;
                record.callback.accept(info);
            }
        }
    }

    public Object execute(Continuation continuation) {
        CoordinatorContinuation frame;
        // A frame is reused only when it is this method's own continuation with the sign bit that
        // invokeSuspend sets on resume. The bit is then subtracted so label reads 0 or 1 again.
        // Any other continuation is the caller's, so a new frame wraps it.
        if (continuation instanceof CoordinatorContinuation && (((CoordinatorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CoordinatorContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoordinatorContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.coroutine = this;
                // The new count is worked out before the call but applied only after block
                // finishes, so a run that throws or never resumes is not counted. For example,
                // with runs at 2 the frame holds 3 until completion.
                frame.state = this.runs + 1;
                frame.label = 1;
                result = this.block.invoke(frame);
                // On suspension the marker goes back to the caller, and the rest of the run
                // happens later through case 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct path and the resumed path end here, so the count is set exactly once per
        // completed run.
        frame.coroutine.runs = frame.state;
        return result;
    }
}
