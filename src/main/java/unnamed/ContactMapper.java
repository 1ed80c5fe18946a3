/*
 * Fills a Contact from provider cursors. mapContact copies the contact row's own columns, and
 * mapData is called once per data row, dispatching on the mime type to append a record to the
 * matching list or to merge into the name or photo. Each data row gets a ContactDataField with its
 * row and raw contact ids, plus a label from ContactMappings.
 */
package unnamed;

import android.database.Cursor;

import java.util.Set;

/** Maps contacts and data rows of the contacts provider into a Contact. */
public final class ContactMapper {
    private ContactMapper() {
    }

    /** Copies the contact row's values; values the row lacks stay as they were. */
    public static void mapContact(Cursor cursor, Set<String> fields, Contact contact) {
        contact.lookupKey = CursorUtils.getString(cursor, "lookup");
        contact.displayName = CursorUtils.getString(cursor, "display_name");
        // Flags arrive as numbers: any nonzero value gives true (1 gives true, 0 gives false), and
        // a null read leaves the earlier flag as it was.
        Long starred = CursorUtils.getLong(cursor, "starred");
        if (starred != null) {
            contact.starred = starred != 0;
        }
        contact.customRingtone = CursorUtils.getString(cursor, "custom_ringtone");
        Long sendToVoicemail = CursorUtils.getLong(cursor, "send_to_voicemail");
        if (sendToVoicemail != null) {
            contact.sendToVoicemail = sendToVoicemail != 0;
        }
        contact.lastUpdated = CursorUtils.getLong(cursor, "contact_last_updated_timestamp");
    }

    /** Adds one data row to the contact by its mime type; a name row fills only what the name lacks. */
    public static void mapData(Cursor cursor, Set<String> fields, Contact contact) {
        String mimeType = CursorUtils.getString(cursor, "mimetype");
        // Rows without a mime type can't be dispatched, so they are dropped before any record is
        // built.
        if (mimeType == null) {
            return;
        }
        ContactDataField metadata = new ContactDataField(CursorUtils.getString(cursor, "_id"),
                CursorUtils.getString(cursor, "raw_contact_id"));
        String data1 = CursorUtils.getString(cursor, "data1");
        Long isPrimaryValue = CursorUtils.getLong(cursor, "is_primary");
        // Three states: null when the column gave no value, otherwise true for any nonzero number.
        Boolean isPrimary = isPrimaryValue == null ? null : isPrimaryValue != 0;
        // The label is worked out for every row, even for kinds that don't use it; a kind with no
        // label table, such as a note, gets "custom" with data3's text.
        LabelInfo label = ContactMappings.labelFor(mimeType, CursorUtils.getLong(cursor, "data2"),
                CursorUtils.getString(cursor, "data3"));
        switch (mimeType) {
            case "vnd.android.cursor.item/name":
                // The name row's data columns are passed in this fixed order with the nickname
                // slot left null, and merge then combines the result with any name already on the
                // contact.
                merge(contact, new ContactName(CursorUtils.getString(cursor, "data2"), CursorUtils.getString(cursor, "data5"),
                        CursorUtils.getString(cursor, "data3"), CursorUtils.getString(cursor, "data4"),
                        CursorUtils.getString(cursor, "data6"), CursorUtils.getString(cursor, "data7"),
                        CursorUtils.getString(cursor, "data8"), CursorUtils.getString(cursor, "data9"), null, metadata));
                break;
            case "vnd.android.cursor.item/nickname":
                // A nickname is kept twice: as its own entry in nicknames, and merged into the
                // contact's name, where only its nickname slot is set.
                ContactName nickname = new ContactName(null, null, null, null, null, null, null, null, data1, metadata);
                contact.nicknames.add(nickname);
                merge(contact, nickname);
                break;
            case "vnd.android.cursor.item/phone_v2":
                contact.phones.add(new PhoneContact(data1, CursorUtils.getString(cursor, "data4"), isPrimary, label, metadata));
                break;
            case "vnd.android.cursor.item/email_v2":
                contact.emails.add(new EmailAddress(data1, isPrimary, label, metadata));
                break;
            case "vnd.android.cursor.item/postal-address_v2":
                contact.addresses.add(new AddressRecord(data1, label, CursorUtils.getString(cursor, "data4"),
                        CursorUtils.getString(cursor, "data7"), CursorUtils.getString(cursor, "data8"),
                        CursorUtils.getString(cursor, "data9"), CursorUtils.getString(cursor, "data10"),
                        CursorUtils.getString(cursor, "data5"), CursorUtils.getString(cursor, "data6"), metadata));
                break;
            case "vnd.android.cursor.item/organization":
                contact.organizations.add(new EventRecord(data1, CursorUtils.getString(cursor, "data4"),
                        CursorUtils.getString(cursor, "data5"), CursorUtils.getString(cursor, "data8"),
                        CursorUtils.getString(cursor, "data6"), CursorUtils.getString(cursor, "data7"),
                        CursorUtils.getString(cursor, "data9"), metadata));
                break;
            case "vnd.android.cursor.item/website":
                contact.websites.add(new RelationRecord(data1, label, metadata));
                break;
            case "vnd.android.cursor.item/im":
                contact.socialMedias.add(new ImAccount(data1, label, metadata));
                break;
            case "vnd.android.cursor.item/contact_event":
                contact.events.add(event(data1, label, metadata));
                break;
            case "vnd.android.cursor.item/relation":
                contact.relations.add(new GroupRecord(data1, label, metadata));
                break;
            case "vnd.android.cursor.item/note":
                contact.notes.add(new Note(metadata, data1));
                break;
            case "vnd.android.cursor.item/group_membership":
                // Only the group's row id from data1 is known here; the name, account and count
                // stay null.
                contact.groups.add(new ContactGroup(data1, null, null, null));
                break;
            case "vnd.android.cursor.item/photo":
                // The blob in data15 goes into the Photo's first slot. A contact with several
                // photo rows merges them in row order, with the first one as the base.
                Photo photo = new Photo(CursorUtils.getBlob(cursor, "data15"), null, metadata);
                contact.photo = contact.photo == null ? photo : contact.photo.merge(photo);
                break;
            default:
                break;
        }
    }

    private static void merge(Contact contact, ContactName name) {
        ContactName existing = contact.name;
        // The first row that carries a name becomes contact.name; each later one goes through
        // ContactName.merge on the existing name.
        contact.name = existing == null ? name : existing.merge(name);
    }

    /** An event date is stored as "yyyy-MM-dd", or "--MM-dd" without a year. */
    private static Birthday event(String date, LabelInfo label, ContactDataField metadata) {
        Integer year = null;
        Integer month = null;
        Integer day = null;
        if (date != null) {
            // Dropping a leading "--" first makes year-less dates split the same way: "1990-05-17"
            // gives [1990, 05, 17] and "--05-17" gives [05, 17].
            String[] parts = date.startsWith("--") ? date.substring(2).split("-") : date.split("-");
            try {
                // The year comes only from a three-part date, and month and day are always the
                // last two parts: "1990-05-17" gives 1990, 5, 17, while "--05-17" gives null, 5,
                // 17. A single part gives all null.
                if (parts.length == 3) {
                    year = Integer.valueOf(parts[0]);
                }
                if (parts.length >= 2) {
                    month = Integer.valueOf(parts[parts.length - 2]);
                    day = Integer.valueOf(parts[parts.length - 1]);
                }
            } catch (NumberFormatException e) {
                // Only year is reset on a bad number; month and day keep whatever was parsed
                // before the failure. For example, "1990-05-xx" gives null, 5, null, and
                // "abcd-05-17" gives all null.
                year = null;
            }
        }
        return new Birthday(year, month, day, label, metadata);
    }
}
