/*
 * Holds one phone entry for a contact: a number, an optional normalized form, a primary flag, a
 * label and metadata. It turns the entry into either a map or a contacts-provider insert
 * operation. The mask-taking constructor and buildInsertOperation take a bit mask that replaces
 * chosen arguments with defaults. Equality and hashing cover the number, normalized number,
 * primary flag and label, but not metadata.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PhoneContact {
    public final String number;
    public final String normalizedNumber;
    public final Boolean isPrimary;
    public final LabelInfo label;
    public final ContactDataField metadata;

    /**
     * Bit 2 of mask drops normalized, and bit 8 replaces labelInfo with "mobile". isPrimary and
     * metadata always start as null.
     */
    public PhoneContact(String phoneNumber, String normalized, LabelInfo labelInfo, int mask) {
        this(phoneNumber, (mask & 2) != 0 ? null : normalized, null, (mask & 8) != 0 ? new LabelInfo("mobile") : labelInfo, null);
    }

    /**
     * Bits 1, 2 and 4 of $mask replace rawId with null, the batch index with 0 and the yield flag
     * with false.
     */
    public static ContentProviderOperation buildInsertOperation(PhoneContact rawArg, Long rawId, int operationIndexInBatch, boolean settingDefaultAccount, int $mask) {
        Long rawContactId = ($mask & 1) != 0 ? null : rawId;
        int index = ($mask & 2) != 0 ? 0 : operationIndexInBatch;
        boolean isYieldAllowed = ($mask & 4) != 0 ? false : settingDefaultAccount;

        PhoneContact record = rawArg;
        // Derives a key-value pair from label and customLabel, which writeKeyValue later adds to
        // the builder.
        Pair keyValue = ContactMappings.createKeyValue(record.label.label, record.label.customLabel);

        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        // A known raw contact id is written directly. Otherwise the id is taken from the result of
        // the operation at index in the same batch, so index 0 links to the raw contact inserted
        // first.
        if (rawContactId != null) {
            builder.withValue("raw_contact_id", rawContactId);
        } else {
            builder.withValueBackReference("raw_contact_id", index);
        }
        if (isYieldAllowed) {
            builder.withYieldAllowed(true);
        }

        // Standard phone data row: the mimetype marks it as a phone, and data1 holds the number.
        builder.withValue("mimetype", "vnd.android.cursor.item/phone_v2");
        builder.withValue("data1", record.number);
        ContactWriter.writeKeyValue(builder, keyValue);
        ContactWriter.writeIsPrimary(builder, record.isPrimary);

        return builder.build();
    }

    public Map<String, Object> toMap() {
        // number and label are always present; the other three keys appear only when their values
        // are non-null.
        Map result = MapsKt.mutableMapOf(new Pair("number", this.number), new Pair("label", this.label.toMap()));
        if (this.normalizedNumber != null) {
            result.put("normalizedNumber", this.normalizedNumber);
        }
        if (this.isPrimary != null) {
            result.put("isPrimary", this.isPrimary);
        }
        if (this.metadata != null) {
            result.put("metadata", this.metadata.toMap());
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneContact)) return false;
        PhoneContact that = (PhoneContact) other;
        if (!StringUtil.areEqual(this.number, that.number)) return false;
        if (!StringUtil.areEqual(this.normalizedNumber, that.normalizedNumber)) return false;
        if (!StringUtil.areEqual(this.isPrimary, that.isPrimary)) return false;
        // metadata is left out, so two phones that differ only in metadata are equal, which
        // matches hashCode.
        return StringUtil.areEqual(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.number, this.normalizedNumber, this.isPrimary, this.label);
    }

    @Override
    public String toString() {
        return StringUtils.builderOf("Phone(number=", this.number, ", normalizedNumber=", this.normalizedNumber, ", isPrimary=").append(this.isPrimary).append(", label=").append(this.label).append(", metadata=").append(this.metadata).append(")").toString();
    }

    public PhoneContact(String number, String normalizedNumber, Boolean isPrimary, LabelInfo label, ContactDataField metadata) {
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.isPrimary = isPrimary;
        this.label = label;
        this.metadata = metadata;
    }
}
