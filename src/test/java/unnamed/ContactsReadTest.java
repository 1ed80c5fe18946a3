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

    @Test
    public void listsContactsSortedAndFiltered() {
        long carl = raw("a", null), anna = raw("b", null), bob = raw("a", null);
        data(carl, "name", "data1", "Carl");
        data(anna, "name", "data1", "Anna");
        data(bob, "name", "data1", "Bob");
        data(raw(null, Long.valueOf(contactIdOf(bob))), "phone_v2", "data1", "+1 555 0100", "data2", 1);
        data(bob, "phone_v2", "data1", "777", "data2", 2);
        data(carl, "email_v2", "data1", "carl@example.org");
        data(anna, "group_membership", "data1", "4");
        Set<String> fields = Set.of("name", "phone");
        assertEquals(List.of("Anna", "Bob", "Carl"), names(ContactsLoader.fetchContacts(resolver, fields, null, null, null)));
        assertEquals(List.of("Anna"), names(ContactsLoader.fetchContacts(resolver, fields, Map.of("name", "nn"), null, null)));
        List bobs = ContactsLoader.fetchContacts(resolver, fields, Map.of("phone", "555"), null, null);
        assertEquals(List.of("Bob"), names(bobs));
        assertEquals(2, ((ContactResult) bobs.get(0)).phones.size());
        assertEquals(List.of("Carl"), names(ContactsLoader.fetchContacts(resolver, fields, Map.of("email", "carl@"), null, null)));
        assertEquals(List.of("Anna"), names(ContactsLoader.fetchContacts(resolver, fields, Map.of("group", "4"), null, null)));
        assertEquals(List.of("Carl"), names(ContactsLoader.fetchContacts(resolver, fields, Map.of("id", List.of(contactIdOf(carl))), null, null)));
        assertEquals(List.of(), ContactsLoader.fetchContacts(resolver, fields, Map.of("id", List.of()), null, null));
        assertEquals(List.of("Bob", "Carl"), names(ContactsLoader.fetchContacts(resolver, fields, null, new Account2("a", "me"), null)));
        assertEquals(List.of("Bob"), names(ContactsLoader.fetchContacts(resolver, fields, null, new Account2("a", "me"), 1)));
    }

    @Test
    public void readsIdsInChunksOf900() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 905; i++) {
            long rawId = raw("a", null);
            data(rawId, "name", "data1", String.format("N%04d", i));
            ids.add(contactIdOf(rawId));
        }
        List all = ContactsLoader.fetchContacts(resolver, Set.of("name"), null, new Account2("a", "me"), null);
        assertEquals(905, all.size());
        assertEquals("N0904", ((ContactResult) all.get(904)).displayName);
        assertEquals(905, FrameworkCompat.getAccountsForContacts(resolver, ids).size());
    }

    private static List<String> names(List contacts) {
        List<String> names = new ArrayList<>();
        for (Object contact : contacts) names.add(((ContactResult) contact).displayName);
        return names;
    }

    @Test
    public void groupsHandlerRepliesOrMeetsTheBlankSql() {
        long rawId = raw("a", null);
        List<Object> replies = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object value) { replies.add(value); }
            public void error(String code, String message, Object details) { replies.add(code); }
            public void notImplemented() { }
        };
        ContactGroupsHandler handler = new ContactGroupsHandler(RuntimeEnvironment.getApplication(), ContactsLoader.executor);
        handler.onMethodCall(new MethodCall("getGroups", Map.of("contactId", contactIdOf(rawId))), result);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(List.of()), replies);
        data(rawId, "group_membership", "data1", "4");
        assertThrows(android.database.sqlite.SQLiteException.class, () ->
                handler.onMethodCall(new MethodCall("getGroups", Map.of("contactId", contactIdOf(rawId))), result));
    }

    @Test
    public void detectsChangedRows() {
        String phoneId = data(raw("a", null), "phone_v2", "data1", "1");
        PhoneContact old = new PhoneContact("1", null, null, new LabelInfo("home"), new ContactDataField(phoneId, null));
        PhoneContact changed = new PhoneContact("2", null, null, new LabelInfo("home"), new ContactDataField(phoneId, null));
        PhoneContact gone = new PhoneContact("2", null, null, new LabelInfo("home"), new ContactDataField("99", null));
        Note note = new Note(new ContactDataField(phoneId, null), "x");
        ContactResult before = result(List.of(old, new PhoneContact("1", null, null, new LabelInfo("home"), new ContactDataField("99", null))), List.of(note));
        ContactResult after = result(List.of(changed, gone), List.of(note));
        Set<String> fields = Set.of("phone", "note");
        assertEquals(Set.of("phone"), ContactChangeDetector.getChangedContactIds(resolver, List.of(new kotlin.Pair<>(before, after)), fields));
        assertEquals(Set.of(), ContactChangeDetector.getChangedContactIds(resolver, List.of(new kotlin.Pair<>(before, after)), Set.of("note")));
    }

    private static ContactResult result(List phones, List notes) {
        return new ContactResult("1", null, null, null, phones, List.of(), List.of(), List.of(), List.of(), List.of(),
                List.of(), List.of(), notes, List.of(), List.of(), null);
    }

    @Test
    public void buildsWriteOperations() throws Exception {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        batch.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue("account_type", "a").build());
        ContactName name = new ContactName(" Anna ", null, "Berg", null, null, null, null, null, " Ann ", null);
        batch.add(name.buildNameOperation(null, 0, false));
        batch.add(name.buildNicknameOperation(null, 0, true));
        ContentProviderOperation phone = PhoneContact.buildInsertOperation(new PhoneContact("555", null, new LabelInfo("work"), 2), null, 0, true, 1);
        assertTrue(phone.isYieldAllowed());
        batch.add(phone);
        String rawId = resolver.applyBatch(ContactsContract.AUTHORITY, batch)[0].uri.getLastPathSegment();
        long known = Long.parseLong(rawId);
        resolver.applyBatch(ContactsContract.AUTHORITY, new ArrayList<>(List.of(PhoneContact.buildInsertOperation(
                new PhoneContact("+7", null, null, new LabelInfo("custom", "dacha"), null), known, 5, false, 0))));
        ContactResult contact = ContactsLoader.getContact(resolver, contactIdOf(known), Set.of("name", "phone"), null, null, false);
        assertEquals(List.of("Anna", "Berg", "Ann"), Arrays.asList(contact.name.firstName, contact.name.lastName, contact.name.nickname));
        assertEquals(List.of(new LabelInfo("work"), new LabelInfo("custom", "dacha")),
                List.of(((PhoneContact) contact.phones.get(0)).label, ((PhoneContact) contact.phones.get(1)).label));
        String orgId = data(known, "organization", "data1", "Acme");
        resolver.applyBatch(ContactsContract.AUTHORITY, new ArrayList<>(List.of(
                (ContentProviderOperation) DeleteOperationMapper.TO_DELETE.invoke(new OrganizationRow(orgId)))));
        assertTrue(ContactsLoader.getContact(resolver, contactIdOf(known), Set.of("organization"), null, null, false).organizations.isEmpty());
    }
}
