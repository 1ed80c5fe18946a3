/*
 * Checks several small classes, one test each: value equality and hashing of StringKey and
 * RateLimitConfig, EntryIndex's first-entry-wins rule, SessionFinisher's count-down and optional
 * flush, both kinds of SwitchingProvider, the shared scheduler, and two classes that write fixed
 * codes. Each test builds its objects directly and checks their public fields afterwards. The
 * scheduler test also reads the static SchedulerHolder.executor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallClassesTest {
    @Test
    public void valuesCompareAndHashByTheirFields() {
        assertEquals(new StringKey("a"), new StringKey("a"));
        assertEquals(new StringKey("a").hashCode(), new StringKey("a").hashCode());
        assertNotEquals(new StringKey("a"), new StringKey("b"));

        // A config with maxCount Integer.MAX_VALUE and both flags set must equal DEFAULT and hash
        // the same, so DEFAULT holds those three values.
        RateLimitConfig config = new RateLimitConfig();
        config.maxCount = Integer.MAX_VALUE;
        config.enabled = true;
        config.visible = true;
        assertEquals(RateLimitConfig.DEFAULT, config);
        assertEquals(RateLimitConfig.DEFAULT.hashCode(), config.hashCode());
        // Turning off one flag must change both equals and hashCode, so a hash that ignored
        // visible would fail the last assertion.
        config.visible = false;
        assertNotEquals(RateLimitConfig.DEFAULT, config);
        assertNotEquals(RateLimitConfig.DEFAULT.hashCode(), config.hashCode());
    }

    @Test
    public void entryIndexKeepsTheFirstEntryForEachId() {
        EntryIndex index = new EntryIndex();
        IdEntry first = new IdEntry(5, 1);
        index.add(first);
        index.add(new IdEntry(5, 2));
        // The entry built with no arguments must not add a second key either, so the map keeps one
        // entry, and that entry is the first one added for id 5.
        index.add(new IdEntry());
        assertEquals(1, index.entriesByFirstId.size());
        assertSame(first, index.entriesByFirstId.get(5L));
    }

    @Test
    public void sessionFinisherWritesFlushesWhenAskedAndCountsDown() {
        RecordSink sink = new RecordSink();
        SessionState session = new SessionState(sink, "record");
        // With the active count at 2, a flush with no request only adds a pending record and
        // counts down to 1.
        session.activeCount.set(2);
        SessionFinisher finisher = new SessionFinisher(session);

        finisher.flush(10);
        assertEquals(1, sink.pending.size());
        assertTrue(sink.flushed.isEmpty());
        assertEquals(1, session.activeCount.get());

        // Once a flush is requested, the next flush leaves both records flushed, clears the
        // request and counts down to 0.
        session.flushRequested.set(true);
        finisher.flush(20);
        assertEquals(2, sink.flushed.size());
        assertFalse(session.flushRequested.get());
        assertEquals(0, session.activeCount.get());
    }

    @Test
    public void switchingProviderKindZeroMakesNewInstancesOthersGiveTheDelegate() {
        // Kind 0 must build a fresh ReflectiveComponent on every get, while kind 1 returns the
        // object it was given.
        SwitchingProvider factory = new SwitchingProvider(ReflectiveComponent.class, 0);
        Object made = factory.get();
        assertTrue(made instanceof ReflectiveComponent);
        assertNotSame(made, factory.get());
        PrimaryDependency dependency = new PrimaryDependency();
        assertSame(dependency, new SwitchingProvider(dependency, 1).get());
    }

    @Test
    public void schedulerRunsItsTasks() throws Exception {
        assertTrue(SchedulerHolder.executor instanceof FixedSizeExecutor);
        // The timed get makes a scheduler whose task never runs fail with a timeout after five
        // seconds instead of hanging.
        assertEquals("done", SchedulerHolder.executor.schedule(() -> "done", 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void listenerAndActionSetTheirCodes() {
        ConfigurationController controller = new ConfigurationController();
        // The listener must leave the tracker at status 2 and code 22, and the action must set the
        // stream's state to 5.
        new ConfigurationListener(controller).onConfigure(new ConfigSnapshot(), new ConfigExtras());
        assertEquals(2, controller.session.tracker.status);
        assertEquals(22, controller.session.tracker.code);

        StreamHandle stream = new StreamHandle();
        new StreamUpdateAction().apply(stream);
        assertEquals(5, stream.state);
    }
}
