/*
 * Exercises the pieces of an image loading pipeline on Robolectric. A resource cache generator
 * walks its keys and reads cache files named from the request signature plus the key, reporting to
 * a recording callback. Other tests cover key equality and file naming, load-path caching, buffer
 * rewinding, a closing runner that keeps both failures, a bounded LIFO object pool and a
 * status-code exception message. Each test builds its own temporary cache folder and a fresh call
 * log.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each key feeds a single distinct byte to the digest, so keyA and keyB always give different
     * digests and file names.
     */
    private final CacheKey keyA = digest -> digest.update((byte) 'a');
    private final CacheKey keyB = digest -> digest.update((byte) 'b');
    /**
     * Each entry holds a tag, the source key, the payload and the origin, which is why tests read
     * indexes 0 to 3.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private final FetcherReadyCallback callback = new FetcherReadyCallback() {
        @Override
        public void onDataFetcherReady(CacheKey sourceKey, Object data, DataFetcher fetcher, DataOrigin origin, CacheKey attemptedKey) {
            calls.add(new Object[] {"ready", sourceKey, data, origin});
        }

        @Override
        public void onDataFetcherFailed(CacheKey sourceKey, Exception exception, DataFetcher fetcher, DataOrigin origin) {
            calls.add(new Object[] {"failed", sourceKey, exception, origin});
        }
    };

    /**
     * The disk cache is rooted in the temporary folder, and signature 7 means a hit exists only
     * for a file named from PrefixedKey(7, key), as cacheFile builds.
     */
    private ResourceCacheGenerator generator(CacheKey... keys) throws IOException {
        LoadRequest request = new LoadRequest();
        request.context = new LoadContext();
        request.diskCacheProvider = new DiskCacheProvider(folder.getRoot());
        request.signature = 7;
        return new ResourceCacheGenerator(Arrays.asList(keys), request, callback);
    }

    private File cacheFile(CacheKey key) {
        return new File(folder.getRoot(), DiskCache.nameOf(new PrefixedKey(7, key)));
    }

    @Test
    public void diskCacheFetchSkipsMissingKeysAndDeliversTheCachedData() throws IOException {
        // keyA's file under another signature is no hit: keyA counts as missing.
        Files.write(new File(folder.getRoot(), DiskCache.nameOf(new PrefixedKey(8, keyA))).toPath(), new byte[] {1});
        Files.write(cacheFile(keyB).toPath(), new byte[] {1, 2, 3});
        ResourceCacheGenerator generator = generator(keyA, keyB);

        // True means a fetch started: keyA finds no file under signature 7 and is skipped, and
        // keyB's file is read. The callback runs before startNext returns, so the log already
        // holds exactly one entry.
        assertTrue(generator.startNext());
        assertEquals(1, calls.size());
        assertEquals("ready", calls.get(0)[0]);
        assertSame(keyB, calls.get(0)[1]);
        // The delivered payload is a ByteBuffer whose backing array holds the file's bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, ((ByteBuffer) calls.get(0)[2]).array());
        assertEquals(DataOrigin.DATA_DISK_CACHE, calls.get(0)[3]);
        // The key's only loader is used up, so no further fetch starts.
        assertFalse(generator.startNext());
    }

    @Test
    public void diskCacheFetchFailureReachesTheCallback() throws IOException {
        // A directory in the cache file's place cannot be read.
        assertTrue(cacheFile(keyA).mkdir());
        // startNext still reports true because a fetch began, and the read error comes back
        // through onDataFetcherFailed instead of being thrown.
        assertTrue(generator(keyA).startNext());
        assertEquals("failed", calls.get(0)[0]);
        assertSame(keyA, calls.get(0)[1]);
        assertTrue(calls.get(0)[2] instanceof IOException);
    }

    @Test
    public void prefixedKeysCompareAndDigestByInnerKeyAndNumber() {
        // Keys with the same number and inner key are equal in equals, hashCode and file name, and
        // changing either part changes all three.
        assertEquals(new PrefixedKey(1, keyA), new PrefixedKey(1, keyA));
        assertEquals(new PrefixedKey(1, keyA).hashCode(), new PrefixedKey(1, keyA).hashCode());
        assertNotEquals(new PrefixedKey(2, keyA), new PrefixedKey(1, keyA));
        assertNotEquals(new PrefixedKey(1, keyB), new PrefixedKey(1, keyA));
        assertEquals(DiskCache.nameOf(new PrefixedKey(1, keyA)), DiskCache.nameOf(new PrefixedKey(1, keyA)));
        assertNotEquals(DiskCache.nameOf(new PrefixedKey(2, keyA)), DiskCache.nameOf(new PrefixedKey(1, keyA)));
        assertNotEquals(DiskCache.nameOf(new PrefixedKey(1, keyB)), DiskCache.nameOf(new PrefixedKey(1, keyA)));
    }

    @Test
    public void byteBufferRewinderRewindsToTheStart() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        // After get() the position is 1, so a return to 0 on the same instance proves the rewind.
        buffer.get();
        Rewinder rewinder = new ByteBufferRewinderFactory().build(buffer);
        assertSame(buffer, rewinder.rewindAndGet());
        assertEquals(0, buffer.position());
    }

    @Test
    public void loadPathsAreCachedAndUndecodableDataKeepsTheEmptyChain() {
        LoaderRegistry registry = new LoadContext().getRegistry();
        // The first lookup builds the chain for ByteBuffer, and the second returns that same
        // cached instance.
        TypeChain chain = registry.getLoadPath(ByteBuffer.class);
        assertSame(ByteBuffer.class, chain.dataClass);
        assertSame(chain, registry.getLoadPath(ByteBuffer.class));

        // A type with no decoder gives null to the caller, while the cache stores the shared
        // EMPTY_CHAIN marker so the miss is remembered.
        assertNull(registry.getLoadPath(String.class));
        assertSame(TypeCache.EMPTY_CHAIN, registry.typeCache.cache.get(String.class));
    }

    @Test
    public void decodeHelpers() throws Exception {
        boolean[] closed = new boolean[1];
        Resource resource = new Resource() {
            @Override
            public void runSafely(Action action) {
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // Even with a do-nothing action and null arguments, the runner closes the resource and
        // returns an unsampled result holding a ColorDrawable.
        RunResult result = (RunResult) ClosingRunner.INSTANCE.run(null, resource, null, null, null);
        assertTrue(closed[0]);
        assertTrue(result.drawable instanceof ColorDrawable);
        assertFalse(result.isSampled);

        // The resolver ignores its argument and always answers ORIGINAL.
        assertSame(ImageSize.ORIGINAL, new RealSizeResolver().resolve(null));

        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // The sink accepts the bitmap without recycling it.
        new DiscardingBitmapSink().put(bitmap);
        assertFalse(bitmap.isRecycled());
    }

    @Test
    public void closingRunnerClosesTheSourceWhenTheActionFails() {
        IllegalStateException failure = new IllegalStateException("read");
        IllegalStateException closeFailure = new IllegalStateException("close");
        Resource resource = new Resource() {
            @Override
            public void runSafely(Action action) {
                throw failure;
            }

            @Override
            public void close() {
                throw closeFailure;
            }
        };
        try {
            // When the action and close both throw, the action's exception propagates and the
            // close exception is attached to it as suppressed, as in try-with-resources.
            ClosingRunner.INSTANCE.run(null, resource, null, null, null);
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
            assertSame(closeFailure, e.getSuppressed()[0]);
        }
    }

    @Test
    public void objectPoolIsLastInFirstOutUpToItsSize() {
        // With capacity 2, a third release returns false and drops the object, and acquire hands
        // objects back newest first, then null once the pool is empty.
        ObjectPool pool = new ObjectPool(2);
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        assertTrue(pool.release(second));
        assertFalse(pool.release(new Object()));
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void objectPoolRefusesADoubleReleaseAndAZeroSize() {
        ObjectPool pool = new ObjectPool(2);
        Object object = new Object();
        pool.release(object);
        try {
            // Releasing an instance that is still pooled throws, and a size of 0 is rejected in
            // the constructor.
            pool.release(object);
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            new ObjectPool(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void statusCodeExceptionNamesUrlAndCode() {
        IOException cause = new IOException();
        StatusCodeException e = new StatusCodeException(404, cause, "https://example.com/a.png");
        // The message is the URL followed by ", status code: " and the code, and the cause passed
        // in is kept.
        assertEquals("https://example.com/a.png, status code: 404", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
