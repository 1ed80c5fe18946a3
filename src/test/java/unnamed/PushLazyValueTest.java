/*
 * Checks the lazy holder: its value is computed once however many threads ask, its provider is
 * released after success, and a failed computation stays retryable. Eight threads wait at a latch
 * and are released together so that their first calls race.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class PushLazyValueTest {
    @Test
    public void computesOnceAcrossThreadsAndDropsItsProvider() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        LazyValue lazy = LazyFactory.create(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        CountDownLatch start = new CountDownLatch(1);
        // ArrayList is not thread-safe, hence the lock around each add.
        List<Object> seen = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Thread thread = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                Object value = lazy.getValue();
                synchronized (seen) {
                    seen.add(value);
                }
            });
            thread.start();
            threads.add(thread);
        }
        // Opening the latch lets all eight threads call getValue at about the same time.
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(1, calls.get());
        assertEquals(8, seen.size());
        seen.forEach(value -> assertSame(seen.get(0), value));
        // After a successful computation the provider reference is cleared, so whatever it
        // captured can be collected.
        assertNull(lazy.provider);
    }

    @Test
    public void failedComputationIsRetried() {
        AtomicInteger calls = new AtomicInteger();
        LazyValue lazy = new LazyValue(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first");
            }
            return "second";
        });
        // The first call's exception is passed on and nothing is cached, so the second get runs
        // the provider again and returns its value.
        assertThrows(IllegalStateException.class, lazy::get);
        assertEquals("second", lazy.get());
    }
}
