/*
 * Holds the state of a suspended Repository.resolve call: the resume result, label, and the
 * context, session and value saved across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import kotlin.coroutines.Continuation;

public final class ResolveContinuation extends ContinuationImpl {
    public final Repository owner;

    public Object result;

    public int label;

    public Context context;

    public Dispatcher session;

    public Object value;

    public ResolveContinuation(Repository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        // Records the resumed result, sets the top bit of label, then calls resolve again with
        // this continuation and nulls for the other two arguments.
        return Repository.resolve(this.owner, null, null, this);
    }
}
