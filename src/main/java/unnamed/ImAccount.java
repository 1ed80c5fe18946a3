/*
 * Models a contact's messaging account with value equality on username and label only. Two
 * accounts read from different rows therefore compare equal when those two fields match.
 */
package unnamed;

import java.util.Objects;

/** A contact social media or messaging account: the username, label and row reference. Equality leaves the row reference out. */
public final class ImAccount {
    public final String username;
    public final LabelInfo label;
    public final ContactDataField metadata;

    public ImAccount(String username, LabelInfo label, ContactDataField metadata) {
        this.username = username;
        this.label = label;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImAccount)) return false;
        ImAccount that = (ImAccount) other;
        // metadata is left out on purpose, so equals agrees with hashCode below.
        return StringUtil.areEqual(username, that.username)
                && StringUtil.areEqual(label, that.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hash(username, label);
    }
}
