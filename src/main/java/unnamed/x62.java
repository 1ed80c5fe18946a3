package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** The cancellable continuation of a suspended await; resuming it resumes delegate. */
public class x62 extends CancellableContinuationImpl {
    public x62(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
