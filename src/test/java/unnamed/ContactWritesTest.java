/*
 * Exercises contact writes against a ContactsProvider registered with Robolectric: photo saving
 * and clearing through ContactPhotoManager, MultiTaskRunnable replies with and without the
 * contacts permission, ContactsUpdater's batched "insert" method call, and small helpers on the
 * batch worker instance. Every MethodChannel reply lands in one shared list in call order. Updater
 * work is delivered by idling the main looper before that list is read. Helpers create raw
 * contacts, make images, and read photo rows straight from the Data table.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Base64;

import com.android.providers.contacts.ContactsProvider;

import io.flutter.plugin.common.*;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.ForkJoinPool;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

// Native graphics decode image bounds, so bytes that are no image are told apart.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ContactWritesTest {
    private final ContactPhotoManager manager = ContactPhotoManager.batchWorkerInstance;
    private ContentResolver resolver;
    /**
     * Replies are kept in call order. Errors record only their code, so tests compare against the
     * string "flutter_contacts_error".
     */
    private final List<Object> replies = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) { replies.add(value); }
        public void error(String code, String message, Object details) { replies.add(code); }
        public void notImplemented() { }
    };

    @Before
    public void setUp() {
        // The provider is registered before each test, so every test starts from its own contacts
        // store.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private long rawContact(ContentValues values) {
        // The new raw contact's id is parsed from the URI the insert returns. Null values give a
        // raw contact with provider defaults.
        return ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values));
    }

    private static byte[] image(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Noise seeded by the size gives the same pixels on every run and keeps PNG compression
        // from shrinking them much. The byte length therefore grows with the pixel count: 8 by 8
        // stays small, 400 by 400 is large.
        int[] noise = new Random(size).ints(size * size).toArray();
        bitmap.setPixels(noise, 0, size, 0, 0, size, size);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // Bytes and photo file id (set by a streamed write only).
    private Object[] photoRow(long rawId) {
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, new String[] {"data15", "data14"},
                "raw_contact_id = ? AND mimetype = 'vnd.android.cursor.item/photo'", new String[] {"" + rawId}, null)) {
            // Returns null when the raw contact has no photo row, which the invalid-bytes case
            // relies on.
            return c.moveToFirst() ? new Object[] {c.getBlob(0), c.getString(1)} : null;
        }
    }

    @Test
    public void smallPhotosInlineLargeOnesStreamedInvalidOnesDropped() {
        long small = rawContact(null), large = rawContact(null), invalid = rawContact(null);
        byte[] smallPhoto = image(8), largePhoto = image(400);
        // All three photos go in one batch, and the undecodable bytes do not stop the other two
        // from being written.
        manager.savePhotoBatch(resolver, List.of(new Pair<>(small, smallPhoto), new Pair<>(large, largePhoto),
                new Pair<>(invalid, new byte[] {1, 2, 3})));
        assertArrayEquals(smallPhoto, (byte[]) photoRow(small)[0]);
        // The small photo is stored inline, so no photo file id is set.
        assertNull(photoRow(small)[1]);
        assertArrayEquals(largePhoto, (byte[]) photoRow(large)[0]);
        // The large photo has a file id, yet its full bytes still read back from data15.
        assertNotNull(photoRow(large)[1]);
        // Bytes that do not decode as an image produce no photo row at all.
        assertNull(photoRow(invalid));
    }

    @Test
    public void clearContactPhotosEmptiesEachRawContactsPhoto() throws Exception {
        long first = rawContact(null);
        ContentValues joined = new ContentValues();
        joined.put("contact_id", 1L);
        // The second raw contact is put under contact id 1, the id that is later passed to
        // clearContactPhotos.
        long second = rawContact(joined);
        manager.savePhotoForRawContact(resolver, first, image(8));
        manager.savePhotoForRawContact(resolver, second, image(9));
        // Clearing may complete after this call returns. The loop below polls up to 100 times, 10
        // ms apart, about one second, until a photo row is readable.
        ContactPhotoManager.clearContactPhotos(resolver, 1L, List.of(first, second));
        for (long rawId : new long[] {first, second}) {
            for (int i = 0; i < 100 && photoRow(rawId) == null; i++) {
                Thread.sleep(10);
            }
            // Clearing leaves the photo row in place with an empty byte array instead of deleting
            // it.
            assertEquals(0, ((byte[]) photoRow(rawId)[0]).length);
        }
    }

    @Test
    public void pickerResultWithoutPropertiesOrWithThePermission() {
        ContentValues name = new ContentValues();
        name.put("raw_contact_id", rawContact(null));
        name.put("mimetype", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put("data1", "Anna");
        resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        String id = "1";
        Uri uri = Uri.parse("content://com.android.contacts/contacts/1");
        ContactsUpdater handler = updater();
        // With no properties requested, the reply is a map holding the display name, here "Anna".
        new MultiTaskRunnable(Set.of(), handler, id, result, uri, 2).run();
        // Asking for "name" before the permission is granted gives the contacts error code.
        new MultiTaskRunnable(Set.of("name"), handler, id, result, uri, 2).run();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        // After READ_CONTACTS is granted, the same request replies with a map holding "name".
        new MultiTaskRunnable(Set.of("name"), handler, id, result, uri, 2).run();
        // The replies are posted to the main looper, and idling it delivers all three in run
        // order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Anna", ((Map<?, ?>) replies.get(0)).get("displayName"));
        assertEquals("flutter_contacts_error", replies.get(1));
        assertNotNull(((Map<?, ?>) replies.get(2)).get("name"));
    }

    @Test
    public void copyRangeConfigureReleaseAndCreate() {
        // copyRange(2, {0, 1, 2, 3}, 3) copies from index 2 for length 3. It takes 2 and 3 and
        // pads past the end with 0, giving {2, 3, 0}.
        assertArrayEquals(new byte[] {2, 3, 0}, manager.copyRange(2, new byte[] {0, 1, 2, 3}, 3));
        EncoderRegistry registry = new EncoderRegistry();
        manager.configure(registry);
        assertEquals(141, registry.encoders.size());
        // FutureSupport maps to the shared FutureSupportEncoder instance, not to a new encoder.
        assertSame(FutureSupportEncoder.INSTANCE, registry.encoders.get(FutureSupport.class));
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        manager.release(bitmap);
        assertTrue(bitmap.isRecycled());
        SourceItem item = new SourceItem();
        // create wraps the item in a SourceItemView that holds that very instance.
        assertSame(item, ((SourceItemView) manager.create(item)).item);
    }

    @Test
    public void invokeAllSuspendingRunsEveryFunctionAndRethrowsTheFirstFailure() throws Exception {
        Function1<Object, Object> first = c -> { replies.add(1); throw new IllegalStateException(); };
        Function1<Object, Object> second = c -> { replies.add(2); throw new IllegalArgumentException(); };
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    manager.invokeAllSuspending(List.of(first, second), new ActionRunner(), c));
            fail();
        } catch (IllegalStateException e) {
            // The first failure is rethrown, and the later one is attached to it as suppressed.
            assertTrue(e.getSuppressed()[0] instanceof IllegalArgumentException);
        }
        assertEquals(List.of(1, 2), replies);
    }

    @Test
    public void isTagWorkActiveOnlyForRunningOrEnqueuedWork() throws Exception {
        // This list is the runtime's store of work status, and isTagWorkActive reads it.
        List<JobStatus> database = WorkRuntime.getInstance(RuntimeEnvironment.getApplication()).workDatabase;
        database.add(new JobStatus(Set.of("sync"), JobState.SUCCEEDED));
        database.add(new JobStatus(Set.of("upload"), JobState.ENQUEUED));
        for (String tag : List.of("sync", "upload")) {
            // "sync" has only SUCCEEDED work, so it gives false; "upload" has ENQUEUED work, so it
            // gives true.
            replies.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    manager.isTagWorkActive(RuntimeEnvironment.getApplication(), tag, c)));
        }
        // The entries are removed before the assertion, so a failing check does not leave them in
        // the runtime.
        database.clear();
        assertEquals(List.of(false, true), replies);
    }

    private ContactsUpdater updater() {
        // The updater runs its work on the common fork-join pool and posts replies back to the
        // main looper.
        return new ContactsUpdater(RuntimeEnvironment.getApplication(), ForkJoinPool.commonPool());
    }

    private List<?> insert(Map<String, ?> args) {
        updater().onMethodCall(new MethodCall("insert", args), result);
        shadowOf(Looper.getMainLooper()).idle();
        return replies.get(0) instanceof List<?> ids ? ids : null;
    }

    private static Map<String, Object> label(String label) {
        return Map.of("label", label);
    }

    private ContactResult load(Object id) {
        // Asks for every field the insert test writes, so the read-back covers all of them.
        return ContactsLoader.getContact(resolver, (String) id, Set.of("name", "phone", "email", "address", "organization",
                "website", "socialMedia", "event", "relation", "note", "group", "thumbnail", "isFavorite"), null, null, false);
    }

    @Test
    public void insertsContactsWithAllTheirDataPropertiesPhotoAndAccount() {
        // A HashMap wraps Map.of because Map.of takes at most ten pairs. Groups, properties and
        // photo are added with put below.
        Map<String, Object> contact = new HashMap<>(Map.of("name", Map.of("first", "Anna", "last", "Berg", "nickname", "Ann"),
                "phones", List.of(Map.of("number", "123", "isPrimary", false, "label", label("work"))),
                "emails", List.of(Map.of("address", "a@b.c", "isPrimary", true, "label", label("home"))),
                "addresses", List.of(Map.of("formatted", "Main 1", "city", "Oslo", "label", label("other"))),
                "organizations", List.of(Map.of("name", "Acme", "jobTitle", "CEO")),
                "websites", List.of(Map.of("url", "a.org", "label", Map.of("label", "custom", "customLabel", "wiki"))),
                "socialMedias", List.of(Map.of("username", "anna", "label", label("work"))),
                "events", List.of(Map.of("month", 5, "day", 2, "label", label("birthday"))),
                "relations", List.of(Map.of("name", "Bo", "label", label("brother"))),
                "notes", List.of(Map.of("note", "hi"))));
        contact.put("groups", List.of(Map.of("id", "7")));
        contact.put("properties", Map.of("isFavorite", true, "customRingtone", "ring", "sendToVoicemail", true));
        contact.put("photo", Map.of("thumbnail", Base64.encodeToString(image(8), 0)));
        List<?> ids = insert(Map.of("contacts", List.of(contact), "account", Map.of("name", "me", "type", "t")));
        // The input map is parsed with the same fromMap, so the parsed input can be compared with
        // the read-back without spelling out each expected value.
        ContactResult in = ContactWritesKt.fromMap(contact), out = load(ids.get(0));
        List<Object> written = Arrays.asList(out.name, out.phones, out.emails, out.addresses, out.organizations,
                out.websites, out.socialMedia, out.events, out.relations, out.notes, out.photo);
        assertEquals(Arrays.asList(in.name, in.phones, in.emails, in.addresses, in.organizations, in.websites,
                in.socialMedia, in.events, in.relations, in.notes, in.photo), written);
        assertFalse(written.contains(null) || written.contains(List.of()));
        assertEquals("7", ((ContactGroup) out.groups.get(0)).id);
        assertEquals(List.of(true, "ring", true), List.of(out.properties.isFavorite, out.properties.customRingtone,
                out.properties.sendToVoicemail));
        assertEquals(List.of(new Account("me", "t")), out.accounts);
        // A phone without a label is reported and left out; the contact goes in with the other.
        replies.clear();
        ids = insert(Map.of("contacts", List.of(Map.of("phones", List.of(Map.of("number", "1"), Map.of("number", "2", "label", label("home")))))));
        // Only the labelled phone, "2", is stored; the unlabelled "1" is dropped without failing
        // the insert.
        assertEquals(List.of("2"), load(ids.get(0)).phones.stream().map(p -> ((PhoneContact) p).number).toList());
    }

    // 100 ops each (raw contact, display name, 98 phones): two fill a batch, the third starts the next, whose
    // back-references and photo index restart at zero.
    @Test
    public void batchesAtTheOpLimitAndMapsPhotosToTheirContacts() {
        ContactsContract.Settings.setDefaultAccount(resolver, new Account("me", "t"));
        List<Map<String, Object>> contacts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            List<Object> phones = new ArrayList<>();
            for (int p = 0; p < 98; p++) phones.add(Map.of("number", i + "-" + p, "label", label("home")));
            contacts.add(new HashMap<>(Map.of("displayName", "C" + i, "phones", phones)));
        }
        byte[] photo = image(8);
        contacts.get(2).put("photo", Map.of("thumbnail", Base64.encodeToString(photo, 0)));
        List<?> ids = insert(Map.of("contacts", contacts));
        for (int i = 0; i < 3; i++) {
            ContactResult out = load(ids.get(i));
            assertEquals(98, out.phones.size());
            assertEquals(i + "-0", ((PhoneContact) out.phones.get(0)).number);
            // Contact 2's photo reads back as its thumbnail bytes with null and 0, and the others
            // have no photo.
            assertEquals(i == 2 ? new Photo(photo, null, 0) : null, out.photo);
            assertEquals(List.of(new Account("me", "t")), out.accounts);
        }
    }

    // A raw contact the provider gives no contact for.
    public static class NoContacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return new MatrixCursor(columns); }
        /**
         * Every insert claims id 1, while queries return nothing, so the updater never finds a
         * contact id for the new raw contact.
         */
        public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public String getType(Uri uri) { return null; }
    }

    @Test
    public void missingContactIdRepliesTheContactsError() {
        // Registered over the same authority, it replaces the real provider for this test only.
        Robolectric.setupContentProvider(NoContacts.class, ContactsProvider.AUTHORITY);
        insert(Map.of("contacts", List.of(Map.of("displayName", "A")), "account", Map.of("name", "me", "type", "t")));
        // The only reply is the error code; no id list is sent.
        assertEquals(List.of("flutter_contacts_error"), replies);
    }
}
