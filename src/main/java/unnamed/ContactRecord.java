/*
 * Holds a contact's own properties in final fields. Every value is a nullable box, so null means
 * the value was not read or not requested, not false or zero. Contact.toResult builds this record
 * only when a property field was asked for.
 */
package unnamed;

import java.util.Map;

/** A contact's own properties: favorite, ringtone, voicemail flag, last update, identifiers and debug data. */
public final class ContactRecord {
    public final Boolean isFavorite;
    public final String customRingtone;
    public final Boolean sendToVoicemail;
    public final Long lastUpdatedTimestamp;
    public final ContactIdentifiers identifiers;
    public final Map debugData;

    public ContactRecord(Boolean isFavorite, String customRingtone, Boolean sendToVoicemail,
            Long lastUpdatedTimestamp, ContactIdentifiers identifiers, Map debugData) {
        this.isFavorite = isFavorite;
        this.customRingtone = customRingtone;
        this.sendToVoicemail = sendToVoicemail;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.identifiers = identifiers;
        this.debugData = debugData;
    }
}
