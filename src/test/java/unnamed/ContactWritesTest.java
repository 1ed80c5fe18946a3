package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.android.providers.contacts.ContactsProvider;

import io.flutter.plugin.common.MethodChannel;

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
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private long rawContact(ContentValues values) {
        return ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values));
    }

    private static byte[] image(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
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
            return c.moveToFirst() ? new Object[] {c.getBlob(0), c.getString(1)} : null;
        }
    }

    @Test
    public void smallPhotosInlineLargeOnesStreamedInvalidOnesDropped() {
        long small = rawContact(null), large = rawContact(null), invalid = rawContact(null);
        byte[] smallPhoto = image(8), largePhoto = image(400);
        manager.savePhotoBatch(resolver, List.of(new Pair<>(small, smallPhoto), new Pair<>(large, largePhoto),
                new Pair<>(invalid, new byte[] {1, 2, 3})));
        assertArrayEquals(smallPhoto, (byte[]) photoRow(small)[0]);
        assertNull(photoRow(small)[1]);
        assertArrayEquals(largePhoto, (byte[]) photoRow(large)[0]);
        assertNotNull(photoRow(large)[1]);
        assertNull(photoRow(invalid));
    }

    @Test
    public void clearContactPhotosEmptiesEachRawContactsPhoto() throws Exception {
        long first = rawContact(null);
        ContentValues joined = new ContentValues();
        joined.put("contact_id", 1L);
        long second = rawContact(joined);
        manager.savePhotoForRawContact(resolver, first, image(8));
        manager.savePhotoForRawContact(resolver, second, image(9));
        ContactPhotoManager.clearContactPhotos(resolver, 1L, List.of(first, second));
        for (long rawId : new long[] {first, second}) {
            for (int i = 0; i < 100 && photoRow(rawId) == null; i++) {
                Thread.sleep(10);
            }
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
        ContactsUpdater handler = new ContactsUpdater(RuntimeEnvironment.getApplication(), ForkJoinPool.commonPool());
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object value) { replies.add(value); }
            public void error(String code, String message, Object details) { replies.add(code); }
            public void notImplemented() { }
        };
        new MultiTaskRunnable(Set.of(), handler, id, result, uri, 2).run();
        new MultiTaskRunnable(Set.of("name"), handler, id, result, uri, 2).run();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        new MultiTaskRunnable(Set.of("name"), handler, id, result, uri, 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Anna", ((Map<?, ?>) replies.get(0)).get("displayName"));
        assertEquals("flutter_contacts_error", replies.get(1));
        assertNotNull(((Map<?, ?>) replies.get(2)).get("name"));
    }

    @Test
    public void copyRangeConfigureReleaseAndCreate() {
        assertArrayEquals(new byte[] {2, 3, 0}, manager.copyRange(2, new byte[] {0, 1, 2, 3}, 3));
        EncoderRegistry registry = new EncoderRegistry();
        manager.configure(registry);
        assertEquals(141, registry.encoders.size());
        assertSame(FutureSupportEncoder.INSTANCE, registry.encoders.get(FutureSupport.class));
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        manager.release(bitmap);
        assertTrue(bitmap.isRecycled());
        SourceItem item = new SourceItem();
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
            assertTrue(e.getSuppressed()[0] instanceof IllegalArgumentException);
        }
        assertEquals(List.of(1, 2), replies);
    }

    @Test
    public void isTagWorkActiveOnlyForRunningOrEnqueuedWork() throws Exception {
        List<JobStatus> database = WorkRuntime.getInstance(RuntimeEnvironment.getApplication()).workDatabase;
        database.add(new JobStatus(Set.of("sync"), JobState.SUCCEEDED));
        database.add(new JobStatus(Set.of("upload"), JobState.ENQUEUED));
        for (String tag : List.of("sync", "upload")) {
            replies.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    manager.isTagWorkActive(RuntimeEnvironment.getApplication(), tag, c)));
        }
        database.clear();
        assertEquals(List.of(false, true), replies);
    }
}
