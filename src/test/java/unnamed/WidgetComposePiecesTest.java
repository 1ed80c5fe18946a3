/*
 * Tests pieces of a compose runtime: moving groups between two slot tables, animated values that
 * provide a size to their content, and small modifier helpers. Slot tables are built by hand from
 * flat int arrays of five fields per group, so each expected index and value follows from that
 * layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetComposePiecesTest {
    @Test
    public void moveGroupsMovesGroupsWithTheirSlotsAndAnchors() {
        // Groups: key, info, parent, size, data. Group 1 (a node) has child 2; group 0 is apart.
        SlotTable from = new SlotTable(new int[] {10, 0, -1, 1, 0, 20, 0x40000000, -1, 2, 2, 30, 0, 1, 1, 3},
                new Object[] {"a", "b", "c", "d"});
        // The anchor marks group 2, the child of the group being moved.
        Anchor anchor = new Anchor(2);
        from.anchors.add(anchor);
        // The target already holds one group and one slot, so moved groups land from index 1 and
        // their slots come after x.
        SlotTable to = new SlotTable(new int[] {99, 0, -1, 1, 0}, new Object[] {"x"});
        to.currentGroup = 1;
        to.currentSlot = 1;
        ScopeInfo scope = new ScopeInfo();
        from.scopes = new java.util.HashMap(java.util.Map.of(anchor, scope));
        to.scopes = new java.util.HashMap();

        // Moving group 1 takes its child along: two groups, slots c and d, the anchor and the
        // anchor's scope.
        List moved = GroupMover.moveGroups(from, 1, to, false, true, true);

        assertEquals(Arrays.asList(anchor), moved);
        assertEquals(3, to.groupsEnd);
        // Each group's key is its field 0, so indexes 5 and 10 hold the keys of target groups 1
        // and 2.
        assertEquals(Arrays.asList(99, 20, 30), Arrays.asList(to.groups[0], to.groups[5], to.groups[10]));
        assertEquals(Arrays.asList("x", "c", "d"), Arrays.asList(to.slots));
        // Data offsets are rewritten for the new slot positions: group 1's data starts at slot 1
        // and group 2's at slot 2.
        assertEquals(1, to.dataOffsetOf(to.groups, 1));
        assertEquals(2, to.dataOffsetOf(to.groups, 2));
        // Field 2 of group 2 is its parent, which is 1 because the parent landed at that same
        // index.
        assertEquals(1, to.groups[2 * 5 + 2]);
        assertEquals(2, to.groupSize(1));
        assertEquals(2, anchor.location);
        assertEquals(Arrays.asList(anchor), to.anchors);
        // Group 1's info carries 0x40000000, which the test treats as the node flag, so the target
        // gains one node.
        assertEquals(1, to.nodeCount);
        // Both cursors move past the inserted groups and slots.
        assertEquals(3, to.currentGroup);
        assertEquals(3, to.currentSlot);

        // The source keeps only group 0 with its two slots, and gives up the anchor and the scope.
        assertEquals(1, from.groupsEnd);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(from.slots));
        assertTrue(from.anchors.isEmpty());
        assertSame(scope, to.scopes.get(anchor));
        assertTrue(from.scopes.isEmpty());
    }

    /**
     * Records the value that the composer's locals provide for AnimatedValueLocal while the
     * content runs.
     */
    private static Function2 recordSize(List<Object> sizes) {
        return (composer, changed) -> {
            sizes.add(((EntryValue) ((Composer) composer).locals.get(AnimatedValueLocal.INSTANCE)).value);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void animatedValuesGiveTheirContentItsSize() {
        for (boolean many : new boolean[] {false, true}) {
            Composer composer = new Composer();
            List<Object> sizes = new ArrayList<>();
            Function2 content = recordSize(sizes);
            // Sizes 42, 42 and 7 make three passes over one composer.
            long[] passes = {42L, 42L, 7L};
            for (long size : passes) {
                // Each pass restarts at slot 0 so that it reads the state the previous pass
                // stored.
                composer.slotIndex = 0;
                if (many) {
                    AnimatedValuesKt.animateValues(size, content, composer, 0);
                } else {
                    AnimatedValuesKt.animateValue(size, content, composer, 0);
                }
            }
            // The second pass changes nothing, so it is skipped.
            assertEquals(Arrays.asList(new AnimatedValue(42L), new AnimatedValue(7L)), sizes);
            // After composition the local is unset again, so the value is provided only while the
            // content runs.
            assertNull(composer.locals.get(AnimatedValueLocal.INSTANCE));
        }
    }

    @Test
    public void modifierPieces() {
        // The predicate answers false for an EnabledModifier but casts its argument, so another
        // type throws ClassCastException.
        assertEquals(Boolean.FALSE, AlwaysFalsePredicate.INSTANCE.invoke(new EnabledModifier(true)));
        assertThrows(ClassCastException.class, () -> AlwaysFalsePredicate.INSTANCE.invoke("text"));

        assertEquals(new EnabledModifier(true), new EnabledModifier(true));
        assertEquals(new EnabledModifier(true).hashCode(), new EnabledModifier(true).hashCode());
        assertNotEquals(new EnabledModifier(true), new EnabledModifier(false));

        ActiveComponent first = new ActiveComponent();
        ActiveComponent last = new ActiveComponent();
        ComponentBase other = new ComponentBase() { };
        List<ComponentBase> chain = Arrays.asList(first, other, last, other);
        // Folding keeps the last ActiveComponent and skips other components, and a chain without
        // one folds to the null start value.
        assertSame(last, CollectionsKt.fold(chain, null, TypeFilterFold.INSTANCE));
        assertNull(CollectionsKt.fold(Arrays.asList(other), null, TypeFilterFold.INSTANCE));
    }
}
