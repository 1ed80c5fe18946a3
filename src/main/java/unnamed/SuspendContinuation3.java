package unnamed;

/**
 * Base of the continuations of suspending calls; completion is the caller's continuation.
 */
public abstract class SuspendContinuation3 {
    public final SuspendContinuation3 completion;

    public SuspendContinuation3(SuspendContinuation3 completion) {
        this.completion = completion;
    }
}
