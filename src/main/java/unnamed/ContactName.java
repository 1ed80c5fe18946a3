/*
 * Immutable contact name that can be merged with another and turned into Contacts provider insert
 * operations. trimToNull normalises each field so blank values are left out of the name row. Both
 * builders target an existing raw contact by id or an earlier operation in the same batch by back
 * reference. equals and hashCode cover the nine text fields but not metadata.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ContactName {
    /**
     * Returns the value with leading and trailing whitespace removed, or null when nothing is
     * left. For example, "  Ann " gives "Ann", while "   " and "" give null.
     */
    public static String trimToNull(String value) {
        if (value == null) return null;
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        if (trimmed != null && trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String prefix;
    public final String suffix;
    public final String phoneticFirst;
    public final String phoneticMiddle;
    public final String phoneticLast;
    public final String nickname;
    /**
     * Carried through merge and toString but ignored by equals and hashCode.
     */
    public final ContactDataField metadata;

    public ContactName() {
        this(0);
    }

    // The argument is ignored; all fields start out unset.
    public ContactName(int unusedMask) {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public ContactName(
            String firstName,
            String middleName,
            String lastName,
            String prefix,
            String suffix,
            String phoneticFirst,
            String phoneticMiddle,
            String phoneticLast,
            String nickname,
            ContactDataField metadata
    ) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.phoneticFirst = phoneticFirst;
        this.phoneticMiddle = phoneticMiddle;
        this.phoneticLast = phoneticLast;
        this.nickname = nickname;
        this.metadata = metadata;
    }

    /** Values this name lacks are taken from the other one. */
    public final ContactName merge(ContactName other) {
        // Only null counts as missing here, so an empty or blank string in this name still wins.
        // Example: this first="Ann" and last=null, other first="Bo" and last="Lee", gives
        // first="Ann" and last="Lee".
        return new ContactName(
                firstName != null ? firstName : other.firstName,
                middleName != null ? middleName : other.middleName,
                lastName != null ? lastName : other.lastName,
                prefix != null ? prefix : other.prefix,
                suffix != null ? suffix : other.suffix,
                phoneticFirst != null ? phoneticFirst : other.phoneticFirst,
                phoneticMiddle != null ? phoneticMiddle : other.phoneticMiddle,
                phoneticLast != null ? phoneticLast : other.phoneticLast,
                nickname != null ? nickname : other.nickname,
                metadata != null ? metadata : other.metadata
        );
    }

    public final ContentProviderOperation buildNameOperation(
            Long sourceRawContactId,
            int rawContactBackRefIndex,
            boolean yieldFromSync
    ) {
        // Builds one StructuredName data row; getClass calls in this method serve only to throw
        // NullPointerException on null.
        ContentProviderOperation.Builder builder = ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI);
        builder.getClass();

        // With a known id the row joins that raw contact. With null, the id is taken from the
        // result of the operation at rawContactBackRefIndex in the same applyBatch call.
        if (sourceRawContactId != null) {
            builder.withValue("raw_contact_id", sourceRawContactId);
        } else {
            builder.withValueBackReference("raw_contact_id", rawContactBackRefIndex);
        }

        // Lets the provider yield between operations at this point in the batch.
        if (yieldFromSync) {
            builder.withYieldAllowed(true);
        }

        ContentProviderOperation.Builder dataBuilder = builder.withValue(
                "mimetype",
                "vnd.android.cursor.item/name"
        );

        // Each field is set only when trimToNull returns non-null, so blank parts leave their
        // column unset. The columns are the StructuredName keys: data2 given, data5 middle, data3
        // family, data4 prefix, data6 suffix, and data7 to data9 the phonetic given, middle and
        // family names.
        String trimmedFirst = trimToNull(firstName);
        if (trimmedFirst != null) {
            dataBuilder.withValue("data2", trimmedFirst);
        }

        String trimmedMiddle = trimToNull(middleName);
        if (trimmedMiddle != null) {
            dataBuilder.withValue("data5", trimmedMiddle);
        }

        String trimmedLast = trimToNull(lastName);
        if (trimmedLast != null) {
            dataBuilder.withValue("data3", trimmedLast);
        }

        String trimmedPrefix = trimToNull(prefix);
        if (trimmedPrefix != null) {
            dataBuilder.withValue("data4", trimmedPrefix);
        }

        String trimmedSuffix = trimToNull(suffix);
        if (trimmedSuffix != null) {
            dataBuilder.withValue("data6", trimmedSuffix);
        }

        String trimmedPhoneticFirst = trimToNull(phoneticFirst);
        if (trimmedPhoneticFirst != null) {
            dataBuilder.withValue("data7", trimmedPhoneticFirst);
        }

        String trimmedPhoneticMiddle = trimToNull(phoneticMiddle);
        if (trimmedPhoneticMiddle != null) {
            dataBuilder.withValue("data8", trimmedPhoneticMiddle);
        }

        String trimmedPhoneticLast = trimToNull(phoneticLast);
        if (trimmedPhoneticLast != null) {
            dataBuilder.withValue("data9", trimmedPhoneticLast);
        }

        ContentProviderOperation operation = dataBuilder.build();
        operation.getClass();
        return operation;
    }

    public final ContentProviderOperation buildNicknameOperation(
            Long sourceRawContactId,
            int rawContactBackRefIndex,
            boolean yieldFromSync
    ) {
        // Unlike the name row, the trimmed nickname is written to data1 even when trimming leaves
        // it empty. Trimming happens before the builder is made.
        String trimmedNickname = StringsKt.trim((CharSequence) nickname).toString();
        ContentProviderOperation.Builder builder = ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI);
        builder.getClass();

        // Uses the same raw contact targeting and yield rules as buildNameOperation.
        if (sourceRawContactId != null) {
            builder.withValue("raw_contact_id", sourceRawContactId);
        } else {
            builder.withValueBackReference("raw_contact_id", rawContactBackRefIndex);
        }

        if (yieldFromSync) {
            builder.withYieldAllowed(true);
        }

        ContentProviderOperation.Builder dataBuilder = builder.withValue(
                "mimetype",
                "vnd.android.cursor.item/nickname"
        );
        dataBuilder.withValue("data1", trimmedNickname);

        ContentProviderOperation operation = dataBuilder.build();
        operation.getClass();
        return operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactName)) {
            return false;
        }

        // Compares the nine text fields in declaration order and stops at the first mismatch;
        // metadata is not compared, which matches hashCode.
        ContactName that = (ContactName) other;
        return StringUtil.areEqual(firstName, that.firstName)
                && StringUtil.areEqual(middleName, that.middleName)
                && StringUtil.areEqual(lastName, that.lastName)
                && StringUtil.areEqual(prefix, that.prefix)
                && StringUtil.areEqual(suffix, that.suffix)
                && StringUtil.areEqual(phoneticFirst, that.phoneticFirst)
                && StringUtil.areEqual(phoneticMiddle, that.phoneticMiddle)
                && StringUtil.areEqual(phoneticLast, that.phoneticLast)
                && StringUtil.areEqual(nickname, that.nickname);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null fields, so a name with every field null still hashes.
        return Objects.hash(
                firstName,
                middleName,
                lastName,
                prefix,
                suffix,
                phoneticFirst,
                phoneticMiddle,
                phoneticLast,
                nickname
        );
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Name(first=");
        sb.append(firstName);
        sb.append(", middle=");
        sb.append(middleName);
        sb.append(", last=");
        sb.append(lastName);
        sb.append(", prefix=");
        sb.append(prefix);
        sb.append(", suffix=");
        sb.append(suffix);
        sb.append(", phoneticFirst=");
        sb.append(phoneticFirst);
        sb.append(", phoneticMiddle=");
        sb.append(phoneticMiddle);
        sb.append(", phoneticLast=");
        sb.append(phoneticLast);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", metadata=");
        sb.append(metadata);
        sb.append(")");
        return sb.toString();
    }
}
