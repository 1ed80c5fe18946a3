/*
 * Keeps remembered values in a slot list read through slotIndex. nextSlot appends EMPTY when it
 * reads past the end, so the first pass fills the slots and later passes read them back in the
 * same order. Each restart group is pushed with its starting slot, and endRestartGroup records
 * where it ended, keyed by that start, which getSkipping and skipToGroupEnd use to jump past it.
 * Calls must nest: every start needs its end, and skipping may be asked about only inside an open
 * group.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs composable functions: keeps their remembered values in slots, read back in the same order
 * on the next pass, and the values provided to their content in locals. A pass over slots that
 * were composed before may skip a group whose inputs did not change.
 */
public final class Composer {
    public static final Object EMPTY = new Object();
    public final ArrayList slots = new ArrayList();
    public int slotIndex;
    public PersistentHashMap locals = PersistentHashMap.EMPTY;
    public final ArrayDeque<RecomposeScope> restartGroups = new ArrayDeque<>();
    public final HashMap<Integer, Integer> groupEnds = new HashMap<>();

    private Object nextSlot() {
        if (this.slotIndex == this.slots.size()) {
            this.slots.add(EMPTY);
        }
        return this.slots.get(this.slotIndex++);
    }

    public void startRestartGroup(int key) {
        this.restartGroups.push(new RecomposeScope(key, this.slotIndex));
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = this.restartGroups.pop();
        this.groupEnds.put(scope.slotStart, this.slotIndex);
        return scope;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        // Overwrites the slot just read, so it must follow a read in the same pass.
        this.slots.set(this.slotIndex - 1, value);
    }

    public boolean changed(Object value) {
        Object old = nextSlot();
        // A value equal by equals counts as unchanged and keeps the old slot; changedInstance
        // below uses identity instead.
        if (old == value || old != null && old.equals(value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** True when the current group was composed by an earlier pass, so it may be skipped. */
    public boolean getSkipping() {
        return this.groupEnds.containsKey(this.restartGroups.peek().slotStart);
    }

    public void skipToGroupEnd() {
        Integer end = this.groupEnds.get(this.restartGroups.peek().slotStart);
        // With no recorded end, reading moves past the last slot.
        this.slotIndex = end != null ? end : this.slots.size();
    }
}
