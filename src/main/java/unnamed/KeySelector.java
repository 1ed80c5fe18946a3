/*
 * Maps a contact data record to its data row id so that records can be matched by key. kind picks
 * the record type to cast to, and any kind not listed is treated as an ImAccount.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a contact data record: its data row id (null for a record not yet stored). */
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object record) {
        ContactDataField metadata;
        switch (kind) {
            case 23:
                metadata = ((PhoneContact) record).metadata;
                break;
            case 25:
                metadata = ((EmailAddress) record).metadata;
                break;
            case 26:
                metadata = ((AddressRecord) record).metadata;
                break;
            case 27:
                metadata = ((EventRecord) record).metadata;
                break;
            case 28:
                metadata = ((RelationRecord) record).metadata;
                break;
            default:
                // For any unlisted kind the record is cast to ImAccount; a record of another type
                // throws ClassCastException.
                metadata = ((ImAccount) record).metadata;
                break;
        }
        // A record with no metadata gives null.
        return metadata == null ? null : metadata.dataId;
    }
}
