/*
 * The finished contact that crosses the channel to Dart, either built from a Contact or read back
 * from Dart's map by fromMap. toMap flattens it into a LinkedHashMap and turns nested records into
 * maps, mostly through FieldConverter with one kind number per record type.
 */
package unnamed;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A contact as it is handed to Dart, with its map form. */
public final class ContactResult {
    public final String id;
    public final String displayName;
    public final ContactName name;
    public final Photo photo;
    public final List phones;
    public final List emails;
    public final List addresses;
    public final List organizations;
    public final List websites;
    public final List socialMedia;
    public final List events;
    public final List relations;
    public final List notes;
    public final List groups;
    public final List accounts;
    public final ContactRecord properties;

    public ContactResult(String id, String displayName, ContactName name, Photo photo, List phones, List emails,
            List addresses, List organizations, List websites, List socialMedia, List events, List relations,
            List notes, List groups, List accounts, ContactRecord properties) {
        this.id = id;
        this.displayName = displayName;
        this.name = name;
        this.photo = photo;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.organizations = organizations;
        this.websites = websites;
        this.socialMedia = socialMedia;
        this.events = events;
        this.relations = relations;
        this.notes = notes;
        this.groups = groups;
        this.accounts = accounts;
        this.properties = properties;
    }

    /**
     * Only the id and the display name, every list empty: the defaults' mask has bit 2 set when the
     * display name is left out too (a contact that was not found).
     */
    public ContactResult(int mask, String id, String displayName, Object marker) {
        // Any mask with the 2 bit set drops the display name, so mask 2 gives a result holding
        // only the id, while mask 0 keeps both. Every list is a new empty ArrayList, so toMap can
        // loop over them without null checks.
        this(id, (mask & 2) != 0 ? null : displayName, null, null, new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), null);
    }

    /** Lists of records become lists of their maps (FieldConverter's kinds); absent values are left out. */
    public Map toMap() {
        Map map = new LinkedHashMap<>();
        // The id is written even when null, unlike the display name.
        map.put("id", id);
        MapUtils.putIfPresent(map, "displayName", displayName);
        if (name != null) {
            map.put("name", new FieldConverter(8).invoke(name));
        }
        if (photo != null) {
            map.put("photo", photo.toMap());
        }
        ArrayList phoneMaps = new ArrayList<>();
        for (Object phone : phones) {
            // Phones are cast to PhoneContact and use its own toMap, so the list must hold only
            // PhoneContact records or this throws ClassCastException.
            phoneMaps.add(((PhoneContact) phone).toMap());
        }
        map.put("phones", phoneMaps);
        // These keys and kind numbers are what the Dart side receives; the key "socialMedias"
        // differs from the field name.
        map.put("emails", maps(emails, 10));
        map.put("addresses", maps(addresses, 11));
        map.put("organizations", maps(organizations, 12));
        map.put("websites", maps(websites, 13));
        map.put("socialMedias", maps(socialMedia, 14));
        map.put("events", maps(events, 15));
        map.put("relations", maps(relations, 16));
        map.put("notes", maps(notes, 17));
        ArrayList groupMaps = new ArrayList<>();
        for (Object group : groups) {
            groupMaps.add(((ContactGroup) group).toMap());
        }
        map.put("groups", groupMaps);
        ArrayList accountMaps = new ArrayList<>();
        for (Object account : accounts) {
            // The accounts list holds Android Account objects; each one is rewrapped as a
            // ContactAccount to reuse its map form.
            accountMaps.add(new ContactAccount(((Account) account).type, ((Account) account).name).toMap());
        }
        map.put("accounts", accountMaps);
        // Properties appear only when Contact.toResult built them, which happens only when a
        // property field was requested.
        if (properties != null) {
            map.put("properties", new FieldConverter(9).invoke(properties));
        }
        return map;
    }

    private static List maps(List records, int kind) {
        // One converter serves the whole list, and the output keeps the input's order and length,
        // one map per record.
        FieldConverter converter = new FieldConverter(kind);
        ArrayList result = new ArrayList<>();
        for (Object record : records) {
            result.add(converter.invoke(record));
        }
        return result;
    }
}
