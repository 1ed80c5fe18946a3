package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactPhotoManagerTest {
    private final ContactPhotoManager manager = new ContactPhotoManager();

    @Test
    public void copyRangeCopiesFromOffsetAndPadsPastTheEnd() {
        byte[] bytes = {0, 1, 2, 3, 4, 5};
        assertArrayEquals(new byte[] {2, 3, 4}, manager.copyRange(2, bytes, 3));
        assertArrayEquals(new byte[] {5, 0}, manager.copyRange(5, bytes, 2));
    }

    @Test
    public void configureRegistersEachEncoderUnderItsType() {
        EncoderRegistry registry = new EncoderRegistry();
        manager.configure(registry);
        assertEquals(141, registry.encoders.size());
        assertSame(EncodedType1Encoder.INSTANCE, registry.encoders.get(EncodedType1.class));
        assertSame(FutureSupportEncoder.INSTANCE, registry.encoders.get(FutureSupport.class));
        assertSame(EncodedType141Encoder.INSTANCE, registry.encoders.get(EncodedType141.class));
    }

    @Test
    public void releaseRecyclesTheBitmapAndCreateWrapsTheItem() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        manager.release(bitmap);
        assertTrue(bitmap.isRecycled());
        SourceItem item = new SourceItem();
        assertSame(item, ((SourceItemView) manager.create(item)).item);
    }

    @Test
    public void invokeAllSuspendingRunsEveryFunctionAndRethrowsTheFirstFailure() throws Exception {
        List<String> ran = new ArrayList<>();
        Function1<Object, Object> first = continuation -> {
            ran.add("first");
            throw new IllegalStateException("first");
        };
        Function1<Object, Object> second = continuation -> {
            ran.add("second");
            throw new IllegalArgumentException("second");
        };
        Function1<Object, Object> third = continuation -> {
            ran.add("third");
            return kotlin.Unit.INSTANCE;
        };
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    manager.invokeAllSuspending(Arrays.asList(first, second, third), new ActionRunner(), continuation));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("first", e.getMessage());
            assertEquals("second", e.getSuppressed()[0].getMessage());
        }
        assertEquals(Arrays.asList("first", "second", "third"), ran);
    }

    @Test
    public void isTagWorkActiveOnlyForRunningOrEnqueuedWork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<JobStatus> database = WorkRuntime.getInstance(context).workDatabase;
        database.add(new JobStatus(Set.of("sync"), JobState.SUCCEEDED));
        database.add(new JobStatus(Set.of("upload"), JobState.ENQUEUED));
        assertFalse(isActive(context, "sync"));
        assertTrue(isActive(context, "upload"));
        assertFalse(isActive(context, "none"));
        database.clear();
    }

    private boolean isActive(Context context, String tag) throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                manager.isTagWorkActive(context, tag, continuation));
    }
}
