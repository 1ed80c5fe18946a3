/*
 * Collects one contact while provider rows are read: ContactMapper fills the scalar fields from
 * the contact row and appends each data row to a list, and toResult then packs them into a
 * ContactResult for the requested fields. The lists are final and are handed to the result as they
 * are, not copied, so later changes on either side show in both.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.io.ByteStreamsKt;

/** A contact while it is read: the contact row's values and the data rows merged into it. */
public final class Contact {
    public final String id;
    public String lookupKey;
    public String displayName;
    public Photo photo;
    public ContactName name;
    public final List phones = new ArrayList<>();
    public final List emails = new ArrayList<>();
    public final List addresses = new ArrayList<>();
    public final List organizations = new ArrayList<>();
    public final List websites = new ArrayList<>();
    public final List socialMedias = new ArrayList<>();
    public final List events = new ArrayList<>();
    public final List relations = new ArrayList<>();
    public final List nicknames = new ArrayList<>();
    public final List notes = new ArrayList<>();
    public final List groups = new ArrayList<>();
    public Boolean starred;
    public String customRingtone;
    public Boolean sendToVoicemail;
    public Long lastUpdated;
    public List accounts = new ArrayList<>();
    public final List rawContacts = new ArrayList<>();

    public Contact(String id) {
        this.id = id;
    }

    /**
     * The result with the requested fields. "fullSize" reads the contact's display photo through
     * the resolver; a contact without one keeps only its thumbnail.
     */
    public ContactResult toResult(Set<String> fields, ContentResolver resolver) {
        Photo result = photo;
        if (fields.contains("fullSize")) {
            // The URI is the contact content URI followed by "<id>/display_photo"; for example,
            // contact 42 gives ".../42/display_photo".
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id + "/display_photo");
            try (InputStream stream = resolver.openInputStream(uri)) {
                if (stream != null) {
                    // The full-size bytes go into the Photo's second slot with no metadata. merge
                    // combines them with the thumbnail from the photo row, and with no thumbnail
                    // the full-size photo stands alone.
                    Photo fullSize = new Photo(null, ByteStreamsKt.readBytes(stream), (ContactDataField) null);
                    result = result == null ? fullSize : result.merge(fullSize);
                }
            } catch (Exception e) {
                // No display photo: the thumbnail stays the only image.
            }
        }
        ContactRecord properties = null;
        // The properties record is built only when at least one property field is asked for;
        // otherwise it stays null and the result carries no properties.
        if (fields.contains("isFavorite") || fields.contains("customRingtone") || fields.contains("sendToVoicemail")
                || fields.contains("lastUpdatedTimestamp") || fields.contains("identifiers")) {
            // Identifiers are filled only when requested, and the record's debug data is always
            // null from here.
            ContactIdentifiers identifiers = fields.contains("identifiers") ? new ContactIdentifiers(lookupKey, rawContacts) : null;
            properties = new ContactRecord(starred, customRingtone, sendToVoicemail, lastUpdated, identifiers, null);
        }
        return new ContactResult(id, displayName, name, result, phones, emails, addresses, organizations, websites,
                socialMedias, events, relations, notes, groups, accounts, properties);
    }
}
