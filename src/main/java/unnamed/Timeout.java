/*
 * Times an operation from enter to exitAndThrowIfTimedOut and throws InterruptedIOException when
 * the elapsed nanoseconds exceed a positive timeoutNanos.
 */
package unnamed;

import java.io.InterruptedIOException;

/** A time limit on an operation between enter and exit; 0 means none. */
public final class Timeout {
    public long timeoutNanos;
    private long enteredAt;

    public void enter() {
        this.enteredAt = System.nanoTime();
    }

    public void exitAndThrowIfTimedOut() throws InterruptedIOException {
        // Comparing a nanoTime difference stays correct across counter overflow; a zero or
        // negative limit never throws.
        if (this.timeoutNanos > 0 && System.nanoTime() - this.enteredAt > this.timeoutNanos) {
            throw new InterruptedIOException("timeout");
        }
    }
}
