/*
 * Seven final strings and a row reference. equals compares the seven strings in declaration order
 * and stops at the first one that differs, and hashCode covers exactly those seven fields.
 */
package unnamed;

import java.util.Objects;

/** A contact organization: company name, job and office details, and row reference. Equality leaves the row reference out. */
public final class EventRecord {
    public final String name;
    public final String jobTitle;
    public final String departmentName;
    public final String phoneticName;
    public final String jobDescription;
    public final String symbol;
    public final String officeLocation;
    public final ContactDataField metadata;

    /**
     * All parameters are Strings except the last, so swapping two of them still compiles; call
     * sites must keep the order name, jobTitle, departmentName, phoneticName, jobDescription,
     * symbol, officeLocation.
     */
    public EventRecord(String name, String jobTitle, String departmentName, String phoneticName, String jobDescription, String symbol, String officeLocation, ContactDataField metadata) {
        this.name = name;
        this.jobTitle = jobTitle;
        this.departmentName = departmentName;
        this.phoneticName = phoneticName;
        this.jobDescription = jobDescription;
        this.symbol = symbol;
        this.officeLocation = officeLocation;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof EventRecord)) return false;
        EventRecord that = (EventRecord) other;
        return StringUtil.areEqual(name, that.name)
                && StringUtil.areEqual(jobTitle, that.jobTitle)
                && StringUtil.areEqual(departmentName, that.departmentName)
                && StringUtil.areEqual(phoneticName, that.phoneticName)
                && StringUtil.areEqual(jobDescription, that.jobDescription)
                && StringUtil.areEqual(symbol, that.symbol)
                && StringUtil.areEqual(officeLocation, that.officeLocation);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so records with unset fields still hash.
        return Objects.hash(name, jobTitle, departmentName, phoneticName, jobDescription, symbol, officeLocation);
    }
}
