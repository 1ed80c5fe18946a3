/*
 * Robolectric tests of small collection and concurrency helpers. They cover persistent hash map
 * copying, hash collisions and removal through a builder's entry iterator, the long and mapping
 * iterators, and the split iterator's blank-separator cases. They also cover compare-and-set on
 * future state, an ordering chain that keeps its fixed result, and the size and one mapping of an
 * enum switch table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionPiecesTest {
    /** A key whose hash is given, so that keys can collide. */
    static final class Key extends EntryKey {
        final String name;
        final int hash;

        Key(String name, int hash) {
            this.name = name;
            this.hash = hash;
        }

        /**
         * Key overrides only hashCode, so tests can pick colliding hashes; equality is whatever
         * EntryKey defines.
         */
        @Override
        public int hashCode() {
            return this.hash;
        }
    }

    @Test
    public void withEntryGivesANewMapAndLeavesTheOldOne() {
        Key first = new Key("first", 1);
        Key second = new Key("second", 2);
        EntryValue value = new EntryValue("one");
        // withEntry returns a new map, and the receiver keeps its old entries.
        PersistentHashMap one = PersistentHashMap.EMPTY.withEntry(first, value);
        PersistentHashMap two = one.withEntry(second, new EntryValue("two"));
        assertEquals(1, one.size());
        assertFalse(one.containsKey(second));
        assertEquals(2, two.size());
        assertSame(value, two.get(first));
        // Adding an entry that is already present with the same value gives back the same map
        // object.
        assertSame(one, one.withEntry(first, value));
        PersistentHashMap replaced = two.withEntry(first, new EntryValue("uno"));
        assertEquals(2, replaced.size());
        assertEquals("uno", ((EntryValue) replaced.get(first)).value);
        assertSame(value, two.get(first));
        // A plain string holding the key's name does not find the entry.
        assertNull(two.get("first"));
    }

    @Test
    public void getAndContainsKeyWorkAcrossHashCollisions() {
        PersistentHashMap map = PersistentHashMap.EMPTY;
        List<Key> keys = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // All three keys share the hash 0x7fff_ffff, so only their identity tells them apart.
            Key key = new Key("collides" + i, 0x7fff_ffff);
            keys.add(key);
            map = map.withEntry(key, new EntryValue(i));
        }
        // Same low bits, different high bits: they part only at the deepest level.
        Key near = new Key("near", 0x3fff_ffff);
        // 0x3fff_ffff differs from 0x7fff_ffff only in bit 30.
        map = map.withEntry(near, new EntryValue("near"));
        assertEquals(4, map.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(map.containsKey(keys.get(i)));
            assertEquals(i, ((EntryValue) map.get(keys.get(i))).value);
        }
        assertEquals("near", ((EntryValue) map.get(near)).value);
        // Same hash as the colliding keys but a different object, so it is absent.
        assertFalse(map.containsKey(new Key("absent", 0x7fff_ffff)));
    }

    @Test
    public void mapEntryIteratorWalksTheBuildersEntriesAndRemovesThroughIt() {
        PersistentHashMap map = PersistentHashMap.EMPTY;
        for (int i = 0; i < 100; i++) {
            // Int multiplication wraps around, giving varied hashes across the 100 keys.
            map = map.withEntry(new Key("k" + i, i * 0x9e3779b9), new EntryValue(i));
        }
        // The builder starts from map; removals through the iterator change the builder, not map.
        MapBuilder builder = new MapBuilder(map);
        MapEntryIterator iterator = new MapEntryIterator(builder);
        int seen = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            seen++;
            if ((Integer) ((EntryValue) entry.getValue()).value % 2 == 0) {
                // Removes the even values while iterating, and all 100 entries are still visited.
                iterator.remove();
            }
        }
        assertEquals(100, seen);
        assertThrows(NoSuchElementException.class, iterator::next);
        // build yields the 50 odd-valued entries, while the source map still holds all 100.
        PersistentHashMap odd = builder.build();
        assertEquals(50, odd.size());
        for (Object each : map.keySet()) {
            assertEquals((Integer) ((EntryValue) map.get(each)).value % 2 == 1, odd.containsKey(each));
        }
        assertEquals(100, map.size());
    }

    @Test
    public void iteratorsAndSequences() {
        LongArrayIterator longs = new LongArrayIterator(new long[] {4L, 5L});
        assertEquals(4L, longs.nextLong());
        assertEquals(5L, longs.nextLong());
        assertFalse(longs.hasNext());
        assertThrows(NoSuchElementException.class, longs::nextLong);
        // index counts the elements read; it is 2 after two reads, and the failed read leaves it
        // there.
        assertEquals(2, longs.index);

        kotlin.sequences.Sequence numbers = SequencesKt.sequenceOf(1, 2, 3, 4);
        // With 0 the sequence yields the function's results; with 1 it yields the elements for
        // which the function gives true.
        assertEquals(Arrays.asList(10, 20, 30, 40), SequencesKt.toList(new MappingSequence(numbers, n -> (Integer) n * 10, 0)));
        assertEquals(Arrays.asList(2, 4), SequencesKt.toList(new MappingSequence(numbers, n -> (Integer) n % 2 == 0, 1)));

        // The separator is blank: a text shorter than it comes back whole, a longer one finds no
        // separator character to compare with.
        SplitIterator shortText = new SplitIterator(new SplitOptions(), "abc");
        assertEquals("abc", shortText.next());
        assertFalse(shortText.hasNext());
        assertThrows(StringIndexOutOfBoundsException.class, () -> new SplitIterator(new SplitOptions(), "abcdef").hasNext());
    }

    @Test
    public void smallRules() {
        AsyncState future = new AsyncState();
        SynchronizedAtomicHelper helper = new SynchronizedAtomicHelper();
        // The first compare-and-set from null succeeds; the second fails because the value is no
        // longer null.
        assertTrue(helper.compareAndSetValue(future, null, "done"));
        assertFalse(helper.compareAndSetValue(future, null, "other"));
        assertEquals("done", future.value);
        Listeners listeners = new Listeners(() -> { });
        assertTrue(helper.compareAndSetHead(future, null, listeners));
        assertFalse(helper.compareAndSetHead(future, null, new Listeners(() -> { })));
        Waiter waiter = new Waiter();
        assertTrue(helper.compareAndSetTail(future, null, waiter));
        assertFalse(helper.compareAndSetTail(future, null, new Waiter()));
        assertSame(listeners, future.listeners);
        assertSame(waiter, future.waiters);

        OrderingChain chain = new ConstantSizeSpec(7);
        // Every compare is ignored, so the chain's result stays 7 whatever the arguments.
        assertEquals(7, chain.compare(1, 2).compare(3L, 1L).compare("a", "b", Comparator.naturalOrder())
                .compareFlags(true, false).compareFlagsReversed(false, true).result());

        // The table has one slot per ErrorCode constant, indexed by ordinal.
        assertEquals(ErrorCode.values().length, EnumSwitchTable.MAPPING.length);
        assertEquals(1, EnumSwitchTable.MAPPING[ErrorCode.OMICRON_PARSE_ERROR.ordinal()]);
    }
}
