/*
 * Carries one CountDownLatch by reference, so counting down through any holder releases every
 * thread waiting on that same latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Holds a latch that waiting threads are released by. */
public final class CountDownHolder {
    public final CountDownLatch latch;

    public CountDownHolder(CountDownLatch latch) {
        this.latch = latch;
    }
}
