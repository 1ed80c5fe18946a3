/*
 * Keeps a tree of groups in a flat int array, five ints per group in preorder, so a group's
 * children follow it directly. Their slot data sits in one Object array, and each group records
 * where its data starts. A writer walks the tree with currentGroup, currentSlot and anchor, the
 * current parent: beginMove enters a group, moveCursor steps, endMove leaves and finishMove brings
 * the slot cursor up to date. Insert and remove rebuild both arrays at their new size, shift
 * parent indices, ancestor sizes and Anchor locations past the change, and rewrite every data
 * anchor as a plain offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A tree of groups stored flat, five ints per group (key, info, parent, size counting the group
 * itself, data anchor), with the groups' slots in one array and a writer's cursor. The data anchor
 * is the offset of the group's first slot; a negative one counts from the end of the slots (see
 * dataAnchor). The slot gap stays at the end of the slots, so it has no length.
 */
public final class SlotTable {
    /**
     * A bit in a group's info word, the second int, that restoreAnchor sets on a group and all its
     * ancestors.
     */
    public static final int INFO_CONTAINS_MARK = 0x4000000;

    public int[] groups;
    public Object[] slots;
    /**
     * Counts groups rather than ints: groups.length / 5.
     */
    public int groupsEnd;
    /**
     * Set to slots.length by the constructor and after every slot insert or remove;
     * ensureSlotsCapacity checks against it.
     */
    public int slotGap;
    /**
     * Read only by dataOffsetOf for negative anchors; it starts at 0.
     */
    public int baseLimit;
    public int frontier;
    public int currentGroup;
    public int currentSlot;
    /**
     * The index of the current parent group. -1 means the root, and then insertGroups grows no
     * ancestor sizes.
     */
    public int anchor = -1;
    public int nodeCount;
    /**
     * Anchor objects whose location is a group index; insertGroups and removeGroup keep each one
     * on the same group.
     */
    public final ArrayList anchors = new ArrayList();
    public HashMap scopes;

    public SlotTable(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
        this.groupsEnd = groups.length / 5;
        this.slotGap = slots.length;
    }

    /**
     * The size is the fourth int and counts the group itself, so a leaf has size 1 and group +
     * size is the index just after its subtree.
     */
    public int groupSize(int group) {
        return this.groups[group * 5 + 3];
    }

    public int groupIndex(int group) {
        return group;
    }

    public int slotCount() {
        return this.slots.length;
    }

    /** The offset of the first slot of group index in groups; the end of the slots past the last group. */
    public int dataOffsetOf(int[] groups, int index) {
        // An index one past the last group gives slots.length, which lets removeAnchored find
        // where the last group's data ends.
        if (index * 5 >= groups.length) {
            return this.slots.length;
        }
        int anchor = groups[index * 5 + 4];
        // With baseLimit 0 and 10 slots, anchor 7 means offset 7, and anchor -4 gives 10 - 0 - 4 +
        // 1 = 7, the reverse of dataAnchor below.
        return anchor >= 0 ? anchor : this.slots.length - this.baseLimit + anchor + 1;
    }

    /** The anchor of a slot offset: offsets past gapStart count from the end of capacity. */
    public static int dataAnchor(int offset, int gapStart, int gapLength, int capacity) {
        // Offset 7 with gapStart 5, gapLength 0 and capacity 10 gives -(10 - 7 + 1) = -4; offset 3
        // stays 3.
        return offset > gapStart ? -((capacity - gapLength) - offset + 1) : offset;
    }

    public void ensureGroupsCapacity(int end) {
        // Throws once end passes the group count; an end equal to the group count is allowed.
        if (this.groupsEnd < end) {
            throw new IndexOutOfBoundsException("Group " + end + " is past the table");
        }
    }

    public void ensureSlotsCapacity(int end, int groupEnd) {
        if (this.slotGap < end) {
            throw new IndexOutOfBoundsException("Slot " + end + " is past the table");
        }
    }

    /**
     * Reads every group's offset before the arrays change, turning negative anchors into plain
     * offsets that the rewrite loops can shift.
     */
    private int[] offsets() {
        int[] offsets = new int[this.groupsEnd];
        for (int i = 0; i < this.groupsEnd; i++) {
            offsets[i] = dataOffsetOf(this.groups, i);
        }
        return offsets;
    }

    /** Opens count empty groups at currentGroup, as children of anchor. */
    public void insertGroups(int count) {
        int at = this.currentGroup;
        // The new array opens count zero-filled entries at at, and every entry from at onward
        // moves count places later.
        int[] grown = new int[(this.groupsEnd + count) * 5];
        System.arraycopy(this.groups, 0, grown, 0, at * 5);
        System.arraycopy(this.groups, at * 5, grown, (at + count) * 5, (this.groupsEnd - at) * 5);
        for (int i = at + count; i < this.groupsEnd + count; i++) {
            // Parent indices that pointed at or past the insertion point now point count places
            // further on: inserting 2 groups at 3 turns parent 4 into 6, while parent 1 stays.
            if (grown[i * 5 + 2] >= at) {
                grown[i * 5 + 2] += count;
            }
        }
        // Every ancestor of the new groups, starting with the current parent, grows by count so
        // that group + size still covers its subtree.
        for (int parent = this.anchor; parent >= 0; parent = grown[parent * 5 + 2]) {
            grown[parent * 5 + 3] += count;
        }
        // Anchors at or after at follow their groups to the new indices.
        for (Object each : this.anchors) {
            if (((Anchor) each).location >= at) {
                ((Anchor) each).location += count;
            }
        }
        this.groups = grown;
        this.groupsEnd += count;
    }

    /** Opens count empty slots at currentSlot; the data of group and the groups after it moves on. */
    public void insertSlots(int count, int group) {
        // The offsets are captured first because the loop below writes plain offsets for every
        // group.
        int[] offsets = offsets();
        int at = this.currentSlot;
        Object[] grown = new Object[this.slots.length + count];
        System.arraycopy(this.slots, 0, grown, 0, at);
        // Slots from at onward move up by count, and the opened slots are null.
        System.arraycopy(this.slots, at, grown, at + count, this.slots.length - at);
        this.slots = grown;
        this.slotGap = grown.length;
        for (int i = 0; i < this.groupsEnd; i++) {
            // Inserting 3 slots at 4, with group 2's data starting at 4, moves group 2's data and
            // the data after it to 7, while an earlier empty group also at 4 stays. currentSlot
            // stays at the first opened slot.
            this.groups[i * 5 + 4] = i >= group && offsets[i] >= at ? offsets[i] + count : offsets[i];
        }
    }

    /** Removes count slots from start; the data of the groups after group moves back. */
    public void removeSlots(int start, int count, int group) {
        // Captured before the copy, as in insertSlots.
        int[] offsets = offsets();
        Object[] shrunk = new Object[this.slots.length - count];
        System.arraycopy(this.slots, 0, shrunk, 0, start);
        System.arraycopy(this.slots, start + count, shrunk, start, this.slots.length - start - count);
        this.slots = shrunk;
        this.slotGap = shrunk.length;
        for (int i = 0; i < this.groupsEnd; i++) {
            // Only groups after group whose data lies at or past the removed range move back:
            // removing 3 slots at 4 takes offset 9 to 6.
            this.groups[i * 5 + 4] = i > group && offsets[i] >= start + count ? offsets[i] - count : offsets[i];
        }
        // A slot cursor inside the removed range lands on start, and one past it moves back by
        // count: with start 4 and count 3, cursor 5 becomes 4 and cursor 9 becomes 6.
        if (this.currentSlot > start) {
            this.currentSlot = Math.max(start, this.currentSlot - count);
        }
    }

    /** Removes the groups from index on, count of them; true if anchors were among them. */
    public boolean removeGroup(int index, int count) {
        // Ancestor sizes shrink first, while the parent chain is still read from the unshifted
        // array.
        for (int parent = this.groups[index * 5 + 2]; parent >= 0; parent = this.groups[parent * 5 + 2]) {
            this.groups[parent * 5 + 3] -= count;
        }
        int[] shrunk = new int[(this.groupsEnd - count) * 5];
        System.arraycopy(this.groups, 0, shrunk, 0, index * 5);
        System.arraycopy(this.groups, (index + count) * 5, shrunk, index * 5, (this.groupsEnd - index - count) * 5);
        this.groupsEnd -= count;
        // Parents past the removed range move back by count: removing 2 groups at 3 turns parent 5
        // into 3.
        for (int i = index; i < this.groupsEnd; i++) {
            if (shrunk[i * 5 + 2] >= index + count) {
                shrunk[i * 5 + 2] -= count;
            }
        }
        this.groups = shrunk;
        boolean removed = false;
        // Walks backwards so that removing by index does not skip the next Anchor. Anchors inside
        // the removed range are dropped and reported through the return value.
        for (int i = this.anchors.size() - 1; i >= 0; i--) {
            Anchor each = (Anchor) this.anchors.get(i);
            if (each.location >= index + count) {
                each.location -= count;
            } else if (each.location >= index) {
                this.anchors.remove(i);
                removed = true;
            }
        }
        // A cursor before the removed range, or inside it, is left where it is.
        if (this.currentGroup >= index + count) {
            this.currentGroup -= count;
        }
        return removed;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    /** The parent of group index, or -1 for a group at the root. */
    public int findAnchor(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    /** Enters the group at the cursor: it becomes the parent and the cursor its first child. */
    public void beginMove() {
        // The cursor must be on the group to enter. Its first child is the next index, because
        // children follow their parent.
        this.anchor = this.currentGroup;
        this.currentGroup++;
        this.currentSlot = dataOffsetOf(this.groups, this.currentGroup);
    }

    public void moveCursor(int delta) {
        this.currentGroup += delta;
        this.currentSlot = dataOffsetOf(this.groups, this.currentGroup);
    }

    /** Removes the group at the cursor with its slots; true if anchors were among them. */
    public boolean removeAnchored() {
        int group = this.currentGroup;
        int size = groupSize(group);
        int start = dataOffsetOf(this.groups, group);
        // group + size is the index after the subtree, so end is where the next group's data
        // starts, or slots.length when there is no next group.
        int end = dataOffsetOf(this.groups, group + size);
        // Groups are removed before slots, and removeSlots is given group - 1 so that every group
        // now at group or later moves its data back.
        boolean removed = removeGroup(group, size);
        removeSlots(start, end - start, group - 1);
        return removed;
    }

    /** Leaves the parent group: the cursor goes past its end and its own parent is the parent. */
    public void endMove() {
        int parent = this.anchor;
        // A parent at 2 of size 4 spans groups 2 to 5, so the cursor goes to 6. currentSlot does
        // not move until finishMove.
        this.currentGroup = parent + groupSize(parent);
        this.anchor = this.groups[parent * 5 + 2];
    }

    public void finishMove() {
        this.currentSlot = dataOffsetOf(this.groups, this.currentGroup);
    }

    /** Marks group and its parents as containing a marked group. */
    public void restoreAnchor(int group) {
        // Climbs the parent chain until a root group's parent of -1 ends the loop.
        for (int parent = group; parent >= 0; parent = this.groups[parent * 5 + 2]) {
            this.groups[parent * 5 + 1] |= INFO_CONTAINS_MARK;
        }
    }
}
