/*
 * All fields are final and set once; equals and hashCode both cover exactly address, isPrimary and
 * label, so a caller can use these emails as set members or map keys.
 */
package unnamed;

import java.util.Objects;

/** A contact email: the address, primary flag, label and row reference. Equality leaves the row reference out. */
public final class EmailAddress {
    public final String address;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public final Boolean isPrimary;
    public final LabelInfo label;
    public final ContactDataField metadata;

    public EmailAddress(String address, Boolean isPrimary, LabelInfo label, ContactDataField metadata) {
        this.address = address;
        this.isPrimary = isPrimary;
        this.label = label;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailAddress)) return false;
        EmailAddress that = (EmailAddress) other;
        return StringUtil.areEqual(address, that.address)
                && StringUtil.areEqual(isPrimary, that.isPrimary)
                && StringUtil.areEqual(label, that.label);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and hashes the same three fields that equals compares.
        return Objects.hash(address, isPrimary, label);
    }
}
