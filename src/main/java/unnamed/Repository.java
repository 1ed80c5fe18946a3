/*
 * Caches the first non-null value a suspending loader gives. resolve is a suspend function in Java
 * form: it keeps its current step in a ResolveContinuation frame and returns the coroutine
 * suspended marker whenever the loader suspends.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Resolves a value once with the suspending loader and keeps it. */
public final class Repository {
    public final Function2 loader;
    public Object value;

    public Repository(Function2 loader) {
        this.loader = loader;
    }

    public static Object resolve(Repository owner, Context context, Dispatcher session, Continuation continuation) {
        ResolveContinuation frame;
        // A set sign bit in label marks this frame as being resumed, so the bit is cleared and the
        // frame reused. Otherwise, a new frame wraps the caller's continuation.
        if (continuation instanceof ResolveContinuation && (((ResolveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResolveContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResolveContinuation(owner, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Only null counts as not loaded, so a loader that returns null runs again on
                // every call.
                if (owner.value != null) {
                    return owner.value;
                }
                frame.context = context;
                frame.session = session;
                // The step is set to 1 before invoking, so a resume after suspension lands in case
                // 1 with the loader's result.
                frame.label = 1;
                result = owner.loader.invoke(context, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failed load rethrows here, before anything is cached.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.value = result;
        frame.owner.value = result;
        return result;
    }
}
