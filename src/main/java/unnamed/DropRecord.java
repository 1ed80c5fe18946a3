/*
 * Value record of an event name, a reason and a count, with equality, hashing and a readable form.
 */
package unnamed;

public final class DropRecord {
    public final String event;
    public final String reason;
    public final int count;

    /**
     * Takes count first, unlike the field order, so callers must pass arguments as count, event,
     * reason.
     */
    public DropRecord(int count, String event, String reason) {
        this.event = event;
        this.reason = reason;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropRecord)) {
            return false;
        }
        DropRecord record = (DropRecord) other;
        // Both strings are dereferenced, so equals, and hashCode below, expect event and reason to
        // be non-null.
        return this.event.equals(record.event) && this.reason.equals(record.reason) && this.count == record.count;
    }

    @Override
    public final int hashCode() {
        // Seeds with event's hash times 31, folds reason in through FrameMath.hashStep and adds
        // count last.
        int result = this.event.hashCode() * 31;
        return FrameMath.hashStep(result, 31, this.reason) + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DropRecord(event='");
        sb.append(this.event);
        sb.append("', reason='");
        sb.append(this.reason);
        sb.append("', count=");
        return StringBuilders.appendAndClose(sb, this.count, ')');
    }
}
