/*
 * Runs an owner's work as a two-argument suspend lambda.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine launched in an owner's scope: kind 0 runs the owner's work. */
public final class ScopeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopeOwner owner;
    public final int kind;

    public ScopeTask(ScopeOwner owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Makes a fresh task with the new completion but the same owner and kind, and the scope
        // value is dropped.
        return new ScopeTask(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh task and runs its body at once with Unit, so the work runs during invoke
        // on the calling thread.
        return ((ScopeTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any work runs.
        ResultKt.throwOnFailure(result);
        // kind is not checked, so every kind runs the work, and the work's return value becomes
        // the coroutine's result.
        return this.owner.work.invoke();
    }
}
