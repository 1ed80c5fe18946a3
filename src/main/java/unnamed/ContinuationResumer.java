/*
 * When the watched job completes, resumes a suspended continuation with the job's final result.
 * That result is a failure wrapping the cause if the job completed exceptionally, and otherwise
 * the unboxed state value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupportKt;

public final class ContinuationResumer extends JobNode {
    public final CancellableContinuationImpl delegate;
    public ContinuationResumer(CancellableContinuationImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void invoke(Throwable cause) {
        Object state = getJob().getState$kotlinx_coroutines_core();
        Object resumeValue;
        if (state instanceof CompletedExceptionally) {
            resumeValue = ResultKt.createFailure(((CompletedExceptionally) state).cause);
        } else {
            resumeValue = JobSupportKt.unboxState(state);
        }

        delegate.resumeWith(resumeValue);
    }

    /**
     * Returning false makes the handler run on completion rather than when cancelling begins.
     */
    @Override
    public boolean getOnCancelling() {
        return false;
    }
}
