/*
 * Moves a group, with its nested groups, slots and anchors, from the table passed as destination
 * into the table passed as source, at source's current group and slot. Group records are five ints
 * each. The method makes room in source, copies the group records and the slot range, then rebases
 * parent indexes and data anchors in the copies. Anchors in the group's range move to source
 * together with their scope entries. The flags decide whether the group is removed from
 * destination and whether source's cursor advances. It returns the moved anchors, or an empty list
 * when there are none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class GroupMover {
    public static List moveGroups(SlotTable destination, int groupIndex, SlotTable source, boolean removeSourceGroup, boolean advanceSlotsInSource, boolean updateSourceReader) {
        // The size includes descendants, so the moved records cover [groupIndex, groupIndex +
        // size); for example, groupIndex 3 with size 2 moves records 3 and 4.
        int sourceGroupSize = destination.groupSize(groupIndex);
        int sourceGroupEnd = groupIndex + sourceGroupSize;
        int sourceDataStart = destination.dataOffsetOf(destination.groups, destination.groupIndex(groupIndex));
        int sourceDataEnd = destination.dataOffsetOf(destination.groups, destination.groupIndex(sourceGroupEnd));
        int dataLength = sourceDataEnd - sourceDataStart;
        // Read before anything changes: true when the group's info word has any bit of mask
        // 0xc000000 set, and in that case restoreAnchor runs at the very end.
        boolean sourceNodeIsStart = groupIndex >= 0 && (destination.groups[destination.groupIndex(groupIndex) * 5 + 1] & 0xc000000) != 0;
        // Room for the records and slots is opened in source first, so currentGroup and
        // currentSlot below point at the free space.
        source.insertGroups(sourceGroupSize);
        source.insertSlots(dataLength, source.currentGroup);
        if (destination.groupsEnd < sourceGroupEnd) {
            destination.ensureGroupsCapacity(sourceGroupEnd);
        }
        if (destination.slotGap < sourceDataEnd) {
            destination.ensureSlotsCapacity(sourceDataEnd, sourceGroupEnd);
        }
        int[] destGroups = source.groups;
        int insertGroup = source.currentGroup;
        int[] sourceGroups = destination.groups;
        int insertIndex = insertGroup * 5;
        // Copies ints groupIndex*5 up to sourceGroupEnd*5; in the example above that is ints 15 to
        // 24, copied to insertIndex in source.
        ArraysKt.copyInto(sourceGroups, destGroups, insertIndex, groupIndex * 5, sourceGroupEnd * 5);
        Object[] destSlots = source.slots;
        int insertSlot = source.currentSlot;
        System.arraycopy(destination.slots, sourceDataStart, destSlots, insertSlot, dataLength);
        int sourceAnchor = source.anchor;
        // The root of the copied group gets source's anchor as its parent.
        destGroups[insertIndex + 2] = sourceAnchor;
        // Children keep their relative structure: with the group moved from 3 to 10 the delta is
        // 7, so a child whose parent was 3 now points at 10.
        int parentDelta = insertGroup - groupIndex;
        int groupEnd = insertGroup + sourceGroupSize;
        // The offset between where the slots were copied and where the copied root's stored data
        // offset points; it is added to each record's offset.
        int slotDelta = insertSlot - source.dataOffsetOf(destGroups, insertGroup);
        int newLastChild = source.frontier;
        int baseLimit = source.baseLimit;
        int slotLimit = destSlots.length;
        for (int index = insertGroup; index < groupEnd; index++) {
            if (index != insertGroup) {
                destGroups[index * 5 + 2] += parentDelta;
            }
            int dataOffset = source.dataOffsetOf(destGroups, index) + slotDelta;
            // Records up to frontier are encoded with source's slot gap and later ones with 0;
            // frontier moves forward past each record it reaches, so a run starting at frontier
            // keeps the gap.
            destGroups[index * 5 + 4] = SlotTable.dataAnchor(dataOffset, newLastChild < index ? 0 : source.slotGap, baseLimit, slotLimit);
            if (index == newLastChild) {
                newLastChild++;
            }
        }
        source.frontier = newLastChild;
        // The anchors inside the moved range form one contiguous run of destination.anchors,
        // bounded by these two positions.
        int removeAnchorStartIndex = GroupUtils.anchorIndex(destination.anchors, groupIndex, destination.slotCount());
        int removeAnchorEndIndex = GroupUtils.anchorIndex(destination.anchors, sourceGroupEnd, destination.slotCount());
        List removedAnchors;
        if (removeAnchorStartIndex < removeAnchorEndIndex) {
            ArrayList sourceAnchors = destination.anchors;
            ArrayList movedAnchors = new ArrayList<>(removeAnchorEndIndex - removeAnchorStartIndex);
            removedAnchors = movedAnchors;
            for (int index = removeAnchorStartIndex; index < removeAnchorEndIndex; index++) {
                Anchor anchor = (Anchor) sourceAnchors.get(index);
                // Anchor locations shift by the same delta as the parent indexes, then go into
                // source's list at the position for currentGroup and are cleared from destination.
                anchor.location += parentDelta;
                movedAnchors.add(anchor);
            }
            int insertPosition = GroupUtils.anchorIndex(source.anchors, source.currentGroup, source.slotCount());
            source.anchors.addAll(insertPosition, removedAnchors);
            sourceAnchors.subList(removeAnchorStartIndex, removeAnchorEndIndex).clear();
        } else {
            removedAnchors = CollectionsKt.emptyList();
        }
        if (!removedAnchors.isEmpty()) {
            HashMap sourceScopes = destination.scopes;
            HashMap destScopes = source.scopes;
            // Scope entries move only when both tables have a scope map; otherwise they stay in
            // destination.
            if (sourceScopes != null && destScopes != null) {
                int size = removedAnchors.size();
                for (int index = 0; index < size; index++) {
                    Anchor anchor = (Anchor) removedAnchors.get(index);
                    ScopeInfo scope = (ScopeInfo) sourceScopes.remove(anchor);
                    if (scope != null) {
                        destScopes.put(anchor, scope);
                    }
                }
            }
        }
        source.setAnchor(sourceAnchor);
        int sourceAnchorIndex = destination.findAnchor(destination.groups, groupIndex);
        boolean anchorsRemoved;
        // With updateSourceReader false the original group stays in destination; otherwise
        // removeSourceGroup chooses between removeAnchored at the cursor and a direct removeGroup
        // plus removeSlots.
        if (!updateSourceReader) {
            anchorsRemoved = false;
        } else if (removeSourceGroup) {
            boolean needAnchor = sourceAnchorIndex >= 0;
            // When the group has an anchor, the cursor trip to it is wrapped in nested begin/end
            // move calls, and these are closed in reverse order after the removal.
            if (needAnchor) {
                destination.beginMove();
                destination.moveCursor(sourceAnchorIndex - destination.currentGroup);
                destination.beginMove();
            }
            destination.moveCursor(groupIndex - destination.currentGroup);
            anchorsRemoved = destination.removeAnchored();
            if (needAnchor) {
                destination.endMove();
                destination.finishMove();
                destination.endMove();
                destination.finishMove();
            }
        } else {
            anchorsRemoved = destination.removeGroup(groupIndex, sourceGroupSize);
            destination.removeSlots(sourceDataStart, dataLength, groupIndex - 1);
        }
        // Only logged; the move is already complete and the anchors are still returned.
        if (anchorsRemoved) {
            Logger.warn("Unexpectedly removed anchors");
        }
        int nodeCount = source.nodeCount;
        int groupInfo = destGroups[insertIndex + 1];
        // Adds 1 when bit 0x40000000 of the moved root's info word is set, otherwise the count in
        // its low bits (mask 0x3ffffff); for example, info 5 without that bit adds 5.
        source.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Leaves source's cursor just past the moved records and slots.
        if (advanceSlotsInSource) {
            source.currentGroup = groupEnd;
            source.currentSlot = insertSlot + dataLength;
        }
        if (sourceNodeIsStart) {
            source.restoreAnchor(sourceAnchor);
        }
        return removedAnchors;
    }
}
