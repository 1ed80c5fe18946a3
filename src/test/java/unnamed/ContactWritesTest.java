package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.android.providers.contacts.ContactsProvider;

import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// Native graphics decode the image bounds, so bytes that are no image are told apart.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ContactWritesTest {
    private ContentResolver resolver;
    private final List<Object> replies = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) { replies.add(value); }
        public void error(String code, String message, Object details) { replies.add(code); }
        public void notImplemented() { }
    };

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private long rawContact(long contactId) {
        ContentValues values = new ContentValues();
        if (contactId > 0) {
            values.put("contact_id", contactId);
        }
        return ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values));
    }

    private static byte[] image(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Random random = new Random(size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                bitmap.setPixel(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The raw contact's photo row: its bytes and its photo file id. */
    private Object[] photoRow(long rawContactId) {
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, new String[] {"data15", "data14"},
                "raw_contact_id = ? AND mimetype = ?", new String[] {String.valueOf(rawContactId),
                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}, null)) {
            return cursor.moveToFirst() ? new Object[] {cursor.getBlob(0), cursor.getString(1)} : null;
        }
    }

    @Test
    public void smallPhotosInlineLargeOnesStreamedInvalidOnesDropped() {
        long small = rawContact(0);
        long large = rawContact(0);
        long invalid = rawContact(0);
        byte[] smallPhoto = image(8);
        byte[] largePhoto = image(400);
        ContactPhotoManager.batchWorkerInstance.savePhotoBatch(resolver, Arrays.asList(
                new Pair<>(small, smallPhoto), new Pair<>(large, largePhoto), new Pair<>(invalid, new byte[] {1, 2, 3})));
        assertArrayEquals(smallPhoto, (byte[]) photoRow(small)[0]);
        assertNull(photoRow(small)[1]);
        assertArrayEquals(largePhoto, (byte[]) photoRow(large)[0]);
        assertNotNull(photoRow(large)[1]);
        assertNull(photoRow(invalid));
    }

    @Test
    public void clearContactPhotosEmptiesEveryRawContactsPhoto() throws Exception {
        long first = rawContact(0);
        long contactId;
        try (Cursor cursor = resolver.query(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, first),
                new String[] {"contact_id"}, null, null, null)) {
            cursor.moveToFirst();
            contactId = cursor.getLong(0);
        }
        long second = rawContact(contactId);
        ContactPhotoManager.batchWorkerInstance.savePhotoBatch(resolver,
                Arrays.asList(new Pair<>(first, image(8)), new Pair<>(second, image(9))));
        ContactPhotoManager.clearContactPhotos(resolver, contactId, Arrays.asList(first, second));
        for (long rawId : new long[] {first, second}) {
            for (int i = 0; i < 100 && photoRow(rawId) == null; i++) {
                Thread.sleep(10);
            }
            assertEquals(0, ((byte[]) photoRow(rawId)[0]).length);
        }
    }

    @Test
    public void pickerResultWithoutPropertiesOrWithThePermission() {
        ContactsUpdater handler = new ContactsUpdater(RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor());
        long rawId = rawContact(0);
        ContentValues name = new ContentValues();
        name.put("raw_contact_id", rawId);
        name.put("mimetype", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put("data1", "Anna");
        resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        String contactId;
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, new String[] {"_id"}, null, null, null)) {
            cursor.moveToFirst();
            contactId = cursor.getString(0);
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
        new MultiTaskRunnable(Set.of(), handler, contactId, result, uri, 2).run();
        new MultiTaskRunnable(Set.of("name"), handler, contactId, result, uri, 2).run();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        new MultiTaskRunnable(Set.of("name"), handler, contactId, result, uri, 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Anna", ((Map<?, ?>) replies.get(0)).get("displayName"));
        assertEquals("flutter_contacts_error", replies.get(1));
        assertEquals(contactId, ((Map<?, ?>) replies.get(2)).get("id"));
        assertNotNull(((Map<?, ?>) replies.get(2)).get("name"));
    }
}
