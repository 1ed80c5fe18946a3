package unnamed;

import java.util.List;

/** A contact's lookup key and its raw contacts. */
public final class ContactIdentifiers {
    public final String lookupKey;
    public final List rawContacts;

    public ContactIdentifiers(String lookupKey, List rawContacts) {
        this.lookupKey = lookupKey;
        this.rawContacts = rawContacts;
    }
}
