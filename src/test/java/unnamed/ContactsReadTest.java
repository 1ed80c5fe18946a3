package unnamed;

import static org.junit.Assert.*;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;

import com.android.providers.contacts.ContactsProvider;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContactsReadTest {
    private static final Set<String> ALL = Set.of("name", "phone", "email", "address", "organization", "website",
            "socialMedia", "event", "note", "group", "thumbnail", "identifiers");
    private ContentResolver resolver;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private long raw(String accountType, Long contactId) {
        ContentValues values = new ContentValues();
        values.put("account_type", accountType);
        values.put("account_name", accountType == null ? null : "me");
        if (contactId != null) values.put("contact_id", contactId);
        return Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values).getLastPathSegment());
    }

    private String data(long rawId, String mime, Object... pairs) {
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawId);
        values.put("mimetype", "vnd.android.cursor.item/" + mime);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof byte[]) values.put((String) pairs[i], (byte[]) pairs[i + 1]);
            else values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return resolver.insert(ContactsContract.Data.CONTENT_URI, values).getLastPathSegment();
    }

    private String contactIdOf(long rawId) {
        try (var c = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[] {"contact_id"},
                "_id = ?", new String[] {String.valueOf(rawId)}, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void loadsOneContactWithItsFields() {
        long rawId = raw("com.example", null);
        String id = contactIdOf(rawId);
        data(rawId, "name", "data2", "Anna", "data3", "Berg");
        data(rawId, "phone_v2", "data1", "+1 555 0100", "data2", 2);
        data(rawId, "email_v2", "data1", "anna@example.org", "data2", 0, "data3", "school");
        data(rawId, "organization", "data1", "Acme", "data4", "CEO");
        data(rawId, "contact_event", "data1", "--05-17", "data2", 3);
        data(rawId, "note", "data1", "hi");
        data(rawId, "group_membership", "data1", "7");
        data(rawId, "photo", "data15", new byte[] {1, 2, 3});

        ContactResult contact = ContactsLoader.getContact(resolver, id, ALL, null, null, false);
        assertEquals("Anna", contact.name.firstName);
        assertEquals("Anna Berg", contact.displayName);
        assertEquals(new LabelInfo("mobile"), ((PhoneContact) contact.phones.get(0)).label);
        assertEquals(new LabelInfo("custom", "school"), ((EmailAddress) contact.emails.get(0)).label);
        assertEquals("CEO", ((EventRecord) contact.organizations.get(0)).jobTitle);
        Birthday birthday = (Birthday) contact.events.get(0);
        assertEquals(List.of(5, 17, "birthday"), List.of(birthday.month, birthday.day, birthday.label.label));
        assertEquals("hi", ((Note) contact.notes.get(0)).note);
        assertEquals("7", ((ContactGroup) contact.groups.get(0)).id);
        assertArrayEquals(new byte[] {1, 2, 3}, contact.photo.thumbnail);
        assertEquals("com.example", ((android.accounts.Account) contact.accounts.get(0)).type);
        assertEquals(1, contact.properties.identifiers.rawContacts.size());
        assertEquals(id, ContactsLoader.getContact(resolver, "lookup" + id, Set.of("thumbnail"), null, null, true).id);
        assertNull(ContactsLoader.getContact(resolver, "999", ALL, null, null, false));
        assertNull(ContactsLoader.getContact(resolver, "nokey", ALL, null, null, true));
    }
}
