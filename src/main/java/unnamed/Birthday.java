/*
 * Value object for a contact date whose parts may each be null; equals and hashCode use the three
 * parts and the label, never metadata.
 */
package unnamed;

import java.util.Objects;

/** A contact event date (year optional) with its label and row reference. Equality leaves the row reference out. */
public final class Birthday {
    /**
     * Boxed so an unknown year can be null, e.g. for a date known only by month and day.
     */
    public final Integer year;
    public final Integer month;
    public final Integer day;
    public final LabelInfo label;
    public final ContactDataField metadata;

    public Birthday(Integer year, Integer month, Integer day, LabelInfo label, ContactDataField metadata) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.label = label;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Birthday)) return false;
        Birthday that = (Birthday) other;
        return StringUtil.areEqual(year, that.year)
                && StringUtil.areEqual(month, that.month)
                && StringUtil.areEqual(day, that.day)
                && StringUtil.areEqual(label, that.label);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so records equal by date and label hash alike.
        return Objects.hash(year, month, day, label);
    }
}
