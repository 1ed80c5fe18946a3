/*
 * Seeds a Robolectric ContactsProvider directly with raw contacts and data rows, then reads them
 * back through ContactsLoader, FrameworkCompat and ContactChangeDetector. The raw, data and cid
 * helpers insert rows and look up the contact a raw contact was aggregated into. Tests then query
 * by id, lookup key, filter, account and limit, detect changes against stored rows, and build and
 * apply write operations. The last tests convert maps to records and back, and cover account
 * lookups.
 */
package unnamed;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.provider.ContactsContract;
import android.window.BackEvent;

import com.android.providers.contacts.ContactsProvider;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.*;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContactsReadTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private long raw(String type, String contactId) {
        var values = new ContentValues();
        values.put("account_type", type);
        // A null account type also leaves the account name null, making an account-less raw
        // contact. A given contactId joins the new raw contact to that existing contact.
        values.put("account_name", type == null ? null : "me");
        if (contactId != null) values.put("contact_id", contactId);
        return ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values));
    }

    private String data(long rawId, String mime, Object... pairs) {
        var values = new ContentValues();
        values.put("raw_contact_id", rawId);
        values.put("mimetype", "vnd.android.cursor.item/" + mime);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof byte[] b) values.put((String) pairs[i], b);
            else values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        // Returns the new data row's id, which later tests use as a data id.
        return resolver.insert(ContactsContract.Data.CONTENT_URI, values).getLastPathSegment();
    }

    private String cid(long rawId) {
        try (var c = resolver.query(ContactsContract.RawContacts.CONTENT_URI, null, "_id = " + rawId, null, null)) {
            c.moveToFirst();
            // The contact id the provider assigned when it aggregated this raw contact.
            return CursorUtils.getString(c, "contact_id");
        }
    }

    private ContactResult get(String id, String... fields) {
        return ContactsLoader.getContact(resolver, id, Set.of(fields), null, null, false);
    }

    @Test
    public void loadsOneContact() {
        long rawId = raw("t", null);
        String id = cid(rawId);
        data(rawId, "name", "data2", "Anna", "data3", "Berg");
        data(rawId, "phone_v2", "data1", "+1 555", "data2", 2);
        data(rawId, "note", "data1", "hi");
        data(rawId, "group_membership", "data1", "7");
        data(rawId, "photo", "data15", new byte[] {1, 2});
        ContactResult c = get(id, "name", "phone", "note", "group", "thumbnail", "identifiers");
        // The display name is composed from the given and family names, "Anna" and "Berg" giving
        // "Anna Berg".
        assertEquals(List.of("Anna", "Anna Berg"), List.of(c.name.firstName, c.displayName));
        // Phone type 2 reads back as the "mobile" label.
        assertEquals(new LabelInfo("mobile"), ((PhoneContact) c.phones.get(0)).label);
        assertEquals(List.of("hi", "7"), List.of(((Note) c.notes.get(0)).note, ((ContactGroup) c.groups.get(0)).id));
        assertArrayEquals(new byte[] {1, 2}, c.photo.thumbnail);
        assertEquals(new Account("me", "t"), c.accounts.get(0));
        assertEquals(1, c.properties.identifiers.rawContacts.size());
        // By lookup key, photo only: the thumbnail URI is read.
        c = ContactsLoader.getContact(resolver, "lookup" + id, Set.of("thumbnail"), null, null, true);
        assertArrayEquals(new byte[] {1, 2}, c.photo.thumbnail);
        // An id with no contact gives null, not an empty result.
        assertNull(get("999", "name"));
        // A lookup key that matches nothing also gives null.
        assertNull(ContactsLoader.getContact(resolver, "nokey", Set.of("name"), null, null, true));
    }

    private List<String> list(Map filter, ContactAccount account, Integer limit) {
        List<String> names = new ArrayList<>();
        for (var c : ContactsLoader.fetchContacts(resolver, Set.of("name", "phone"), filter, account, limit)) {
            // Each entry is rendered as display name plus phone count, for example "Bob2".
            names.add(((ContactResult) c).displayName + ((ContactResult) c).phones.size());
        }
        return names;
    }

    @Test
    public void listsContactsSortedAndFiltered() {
        long carl = raw("a", null), anna = raw("b", null), bob = raw("a", null);
        data(carl, "name", "data1", "Carl");
        data(anna, "name", "data1", "Anna");
        data(bob, "name", "data1", "Bob");
        data(raw(null, cid(bob)), "phone_v2", "data1", "+1 555 0100");
        data(bob, "phone_v2", "data1", "777");
        data(carl, "email_v2", "data1", "carl@x.org");
        data(anna, "group_membership", "data1", "4");
        // Results come back sorted by display name, not in insertion order.
        assertEquals(List.of("Anna0", "Bob2", "Carl0"), list(null, null, null));
        // The name filter matches a substring, so "nn" finds only "Anna".
        assertEquals(List.of("Anna0"), list(Map.of("name", "nn"), null, null));
        // "555" matches inside "+1 555 0100" on Bob's joined raw contact.
        assertEquals(List.of("Bob2"), list(Map.of("phone", "555"), null, null));
        assertEquals(List.of("Carl0"), list(Map.of("email", "carl@"), null, null));
        assertEquals(List.of("Anna0"), list(Map.of("group", "4"), null, null));
        // The id filter takes a list of contact ids.
        assertEquals(List.of("Carl0"), list(Map.of("id", List.of(cid(carl))), null, null));
        // Bob's rows of other accounts are left out; the limit counts after the filter.
        assertEquals(List.of("Bob1", "Carl0"), list(null, new ContactAccount("a", "me"), null));
        assertEquals(List.of("Bob1"), list(null, new ContactAccount("a", "me"), 1));
    }

    @Test
    public void readsIdsInChunksOf900() {
        var ids = new ArrayList<String>();
        for (int i = 0; i < 905; i++) {
            long rawId = raw("a", null);
            // Zero-padded names make sorted order equal insertion order. The 905 contacts go past
            // one chunk of 900 ids.
            data(rawId, "name", "data1", String.format("N%04d", i));
            ids.add(cid(rawId));
        }
        // Entry 904 is "N0904" followed by its phone count 0, giving "N09040".
        assertEquals("N09040", list(null, new ContactAccount("a", "me"), null).get(904));
        // Accounts are found for all 905 ids, so chunking neither drops nor duplicates any
        // contact.
        assertEquals(905, FrameworkCompat.getAccountsForContacts(resolver, ids).size());
    }

    @Test
    public void groupsOfAContact() {
        long rawId = raw("a", null);
        List<Object> replies = new ArrayList<>();
        var result = new MethodChannel.Result() {
            public void success(Object value) { replies.add(value); }
            public void error(String code, String text, Object details) { }
            public void notImplemented() { }
        };
        var handler = new ContactGroupsHandler(RuntimeEnvironment.getApplication(), ContactsLoader.executor);
        var call = new MethodCall("getGroups", Map.of("contactId", cid(rawId)));
        handler.onMethodCall(call, result);
        // The reply is posted to the main looper, and idling delivers it.
        ShadowLooper.idleMainLooper();
        // A contact with no groups replies with an empty list, itself wrapped in the reply list.
        assertEquals(List.of(List.of()), replies);
        data(rawId, "group_membership", "data1", "4");
        assertThrows(SQLiteException.class, () -> handler.onMethodCall(call, result));
    }

    private static PhoneContact phone(String number, String dataId) {
        // The phone carries its data id, which change detection uses to look up the stored row.
        return new PhoneContact(number, null, null, null, new ContactDataField(dataId, "1"));
    }

    @Test
    public void detectsChangedRows() {
        String id = data(raw("a", null), "phone_v2", "data1", "1");
        List n = List.of(new Note(new ContactDataField(id, null), "x")), e = List.of();
        // Row 99 is no longer in the provider.
        List p = List.of(phone("1", id), phone("1", "99")), q = List.of(phone("2", id), phone("2", "99"));
        // Notes are the same on both sides and only the phone numbers differ, "1" against "2".
        var pairs = List.of(new Pair<>(new ContactResult("1", null, null, null, p, e, e, e, e, e, e, e, n, e, e, null),
                new ContactResult("1", null, null, null, q, e, e, e, e, e, e, e, n, e, e, null)));
        // The result holds the changed field name, "phone", and unchanged notes add nothing.
        assertEquals(Set.of("phone"), ContactChangeDetector.getChangedContactIds(resolver, pairs, Set.of("phone", "note")));
        // When only notes are checked, the phone difference is not seen and the set is empty.
        assertEquals(Set.of(), ContactChangeDetector.getChangedContactIds(resolver, pairs, Set.of("note")));
    }

    @Test
    public void buildsWriteOperations() throws Exception {
        var ops = new ArrayList<ContentProviderOperation>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
        var name = new ContactName(" Anna ", null, "Berg", null, null, null, null, null, " Ann ", null);
        ops.add(name.buildNameOperation(null, 0, false));
        ops.add(name.buildNicknameOperation(null, 0, true));
        ops.add(PhoneContact.buildInsertOperation(new PhoneContact("5", null, new LabelInfo("work"), 2), null, 0, true, 1));
        assertTrue(!ops.get(1).isYieldAllowed() && ops.get(2).isYieldAllowed() && ops.get(3).isYieldAllowed());
        // The raw contact's id comes from the first result's URI.
        long rawId = ContentUris.parseId(resolver.applyBatch(ContactsContract.AUTHORITY, ops)[0].uri);
        var custom = new PhoneContact("7", null, null, new LabelInfo("custom", "dacha"), null);
        // This batch passes the known raw contact id instead of a back-reference.
        resolver.applyBatch(ContactsContract.AUTHORITY, new ArrayList<>(List.of(PhoneContact.buildInsertOperation(custom, rawId, 5, false, 0))));
        ContactResult c = get(cid(rawId), "name", "phone");
        // Leading and trailing spaces are removed: " Anna " becomes "Anna" and " Ann " becomes
        // "Ann".
        assertEquals(Arrays.asList("Anna", "Berg", "Ann"), Arrays.asList(c.name.firstName, c.name.lastName, c.name.nickname));
        assertEquals(List.of(new LabelInfo("work"), custom.label), c.phones.stream().map(p -> ((PhoneContact) p).label).toList());
        // TO_DELETE turns a row holding a stored data id into a delete operation for that row.
        Object delete = DeleteOperationMapper.TO_DELETE.invoke(new OrganizationRow(data(rawId, "organization", "data1", "A")));
        resolver.applyBatch(ContactsContract.AUTHORITY, new ArrayList<>(List.of((ContentProviderOperation) delete)));
        assertTrue(get(cid(rawId), "organization").organizations.isEmpty());
    }

    @Test
    public void convertsMapsBothWays() {
        Map l = Map.of("label", "home"), m = Map.of("dataId", "3");
        // Each case holds the converter that reads the map, the converter that writes the record
        // back, with -1 meaning PhoneContact.toMap, and the input map.
        Object[][] cases = {{26, -1, Map.of("number", "1", "label", l, "metadata", m)}, {27, 10, Map.of("address", "a", "label", l)},
            {28, 11, Map.of("label", l, "city", "c")},
            {20, 15, Map.of("year", 1990, "month", 5, "day", 17, "label", l)},
            {22, 17, Map.of("note", "x", "metadata", m)}, {25, 8, Map.of("first", "A", "nickname", "N")}, {99, 12, Map.of("name", "Acme")}};
        for (Object[] c : cases) {
            Object record = new FieldConverter((int) c[0]).invoke(c[2]);
            // Converting a map to a record and back must give the same map.
            assertEquals(c[2], (int) c[1] < 0 ? ((PhoneContact) record).toMap() : new FieldConverter((int) c[1]).invoke(record));
            Map noLabel = new HashMap((Map) c[2]);
            // Cases with a label are run again without it.
            if (noLabel.remove("label") != null) {
                // Reported to the log; the item gives null.
                ShadowLog.clear();
                assertNull(new FieldConverter((int) c[0]).invoke(noLabel));
                assertEquals("Missing label", ShadowLog.getLogsForTag("ErrorReporter").get(0).msg);
            }
        }
    }

    @Test
    public void accountsAndApiLevels() throws Exception {
        long a = raw("t", null), b = raw("u", cid(a));
        String id = cid(a);
        // A second raw contact of type "t" and one of empty type are joined to the same contact.
        raw("t", id);
        raw("", id);
        // Only two accounts come back: the duplicate "t" is collapsed and the empty type is left
        // out.
        assertEquals(List.of(new Account("me", "t"), new Account("me", "u")), FrameworkCompat.getAccountsForContact(resolver, id));
        // Matching on account type "u" and name "me" returns only b.
        assertEquals(List.of(b), FrameworkCompat.findRawContactIds(new ContactAccount("u", "me"), resolver, id));
        // With no account given, all four raw contacts of the contact are returned.
        assertEquals(4, FrameworkCompat.findRawContactIdsByContact(null, resolver, id).size());
        var c = new Contact(id);
        c.emails.add(new EmailAddress("e", null, null, new ContactDataField(null, "" + b)));
        // The email's field names b as its raw contact, so b is picked from the candidates.
        assertEquals(b, FrameworkCompat.pickRawContactId(resolver, c, id, List.of(a, b), () -> null));
        // On SDK 35 only the settings default is read.
        assertNull(FrameworkCompat.getDefaultAccount(resolver));
        ContactsContract.Settings.setDefaultAccount(resolver, new Account("me", "t"));
        assertEquals(new ContactAccount("t", "me"), FrameworkCompat.getDefaultAccount(resolver));
        // With no candidates, the default account from the supplier is used. This picks a, the
        // first raw contact under account "t".
        assertEquals(a, FrameworkCompat.pickRawContactId(resolver, c, id, List.of(), () -> FrameworkCompat.getDefaultAccount(resolver)));
        // The back event's frame time is read as 0 milliseconds.
        assertEquals(0L, FrameworkCompat.fromBackEvent(new BackEvent(1, 2, 0.5f, 0)).frameTimeMillis);
        // MultiTypeFactory(7) makes an ArrayList, while FIRST makes a DefaultProduct.
        assertTrue(new MultiTypeFactory(7).create() instanceof ArrayList && MultiTypeFactory.FIRST.create() instanceof DefaultProduct);
    }
}
