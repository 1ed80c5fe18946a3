/*
 * Holds a url, a label and a row reference, with value equality over the url and label only.
 */
package unnamed;

import java.util.Objects;

/** A contact website: a url with its label and optional row reference. Equality leaves the row reference out. */
public final class RelationRecord {
    public final String url;
    public final LabelInfo label;
    public final ContactDataField metadata;

    public RelationRecord(String url, LabelInfo label, ContactDataField metadata) {
        this.url = url;
        this.label = label;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelationRecord)) return false;
        RelationRecord that = (RelationRecord) other;
        // metadata is left out, so two records that differ only there are equal, and adding both
        // to a HashSet keeps just the first.
        return StringUtil.areEqual(url, that.url)
                && StringUtil.areEqual(label, that.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal records' hashes
        // equal. Objects.hash accepts nulls.
        return Objects.hash(url, label);
    }
}
