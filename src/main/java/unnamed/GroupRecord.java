/*
 * A value type over name and label, with metadata carried along.
 */
package unnamed;

import java.util.Objects;

/** A contact relation: the related name, label and row reference. Equality leaves the row reference out. */
public final class GroupRecord {
    public final String name;
    public final LabelInfo label;
    public final ContactDataField metadata;

    public GroupRecord(String name, LabelInfo label, ContactDataField metadata) {
        this.name = name;
        this.label = label;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) is false.
        if (!(other instanceof GroupRecord)) return false;
        GroupRecord that = (GroupRecord) other;
        return StringUtil.areEqual(name, that.name)
                && StringUtil.areEqual(label, that.label);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal records hash alike; Objects.hash accepts
        // nulls, so a null name or label still hashes.
        return Objects.hash(name, label);
    }
}
