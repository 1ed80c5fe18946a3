/*
 * Value object for one postal address of a contact: nine text and label fields plus a metadata
 * reference. equals and hashCode are built from the same nine fields, so records that are equal
 * also hash alike.
 */
package unnamed;

import java.util.Objects;

/** A contact postal address with its label and row reference. Equality leaves the row reference out. */
public final class AddressRecord {
    public final String formatted;
    public final LabelInfo label;
    public final String street;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String country;
    public final String poBox;
    public final String neighborhood;
    public final ContactDataField metadata;

    /**
     * No argument is checked; null fields are allowed, and Objects.hash in hashCode accepts them.
     */
    public AddressRecord(String formatted, LabelInfo label, String street, String city, String state, String postalCode, String country, String poBox, String neighborhood, ContactDataField metadata) {
        this.formatted = formatted;
        this.label = label;
        this.street = street;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
        this.poBox = poBox;
        this.neighborhood = neighborhood;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof AddressRecord)) return false;
        AddressRecord that = (AddressRecord) other;
        // Leaving metadata out of both this and hashCode keeps the two consistent: records that
        // differ only in metadata are equal and hash the same.
        return StringUtil.areEqual(formatted, that.formatted)
                && StringUtil.areEqual(label, that.label)
                && StringUtil.areEqual(street, that.street)
                && StringUtil.areEqual(city, that.city)
                && StringUtil.areEqual(state, that.state)
                && StringUtil.areEqual(postalCode, that.postalCode)
                && StringUtil.areEqual(country, that.country)
                && StringUtil.areEqual(poBox, that.poBox)
                && StringUtil.areEqual(neighborhood, that.neighborhood);
    }

    @Override
    public int hashCode() {
        // Must list exactly the fields equals compares; adding a field to equals alone would let
        // equal records land in different hash buckets.
        return Objects.hash(formatted, label, street, city, state, postalCode, country, poBox, neighborhood);
    }
}
