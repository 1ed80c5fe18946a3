/*
 * Checks the loaders and the component that AssetFileLoader creates, one per integer kind, against
 * real framework resources in Robolectric. The raw-resource and URI loaders open an
 * AssetFileDescriptor for a ring resource of the android package. The URI loader does this by
 * delegating to a loader it gets from a factory. Other kinds start the emoji metadata load, which
 * must report failure when no font provider exists, and build a transport component whose
 * providers come from the context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PushAssetLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // A framework raw resource, stored uncompressed so that it opens as a file descriptor.
    private int ring() {
        // getIdentifier returns 0 when the name is unknown, which would make the loads below fail
        // rather than pass.
        return app.getResources().getIdentifier("fallbackring", "raw", "android");
    }

    @Test
    public void resourceUriLoaderOpensThroughTheRawResourceLoader() throws Exception {
        DataLoader rawLoader = new AssetFileLoader(app, 2).createFetcher(null);
        // The factory is asked for a loader from Integer models to AssetFileDescriptor data. The
        // URI loader therefore resolves the URI to a resource id and hands that id to the raw
        // loader.
        DataLoader uriLoader = new AssetFileLoader(app, 0).createFetcher((model, data) -> {
            assertSame(Integer.class, model);
            assertSame(AssetFileDescriptor.class, data);
            return rawLoader;
        });
        Uri byName = Uri.parse("android.resource://android/raw/fallbackring");
        Uri byId = Uri.parse("android.resource://android/" + ring());
        // Both URI forms, by type and name or by numeric id, must reach the same resource; a
        // positive length shows that a descriptor really opened.
        assertTrue(((AssetFileDescriptor) uriLoader.load(byName)).getLength() > 0);
        assertTrue(((AssetFileDescriptor) uriLoader.load(byId)).getLength() > 0);
    }

    @Test
    public void uriResourceLoaderOpensThroughTheContentResolver() throws Exception {
        // The device knows the framework package the resource belongs to.
        PackageInfo framework = new PackageInfo();
        framework.packageName = "android";
        framework.applicationInfo = new ApplicationInfo();
        framework.applicationInfo.packageName = "android";
        // Opening through the content resolver needs the owning package to be known and its
        // Resources to be registered, and the shadow package manager does neither by default.
        Shadows.shadowOf(app.getPackageManager()).installPackage(framework);
        ShadowPackageManager.resources.put("android", app.getResources());
        DataLoader loader = new AssetFileLoader(app, 5).createFetcher(null);
        assertTrue(((AssetFileDescriptor) loader.load(ring())).getLength() > 0);
    }

    @Test
    public void metadataLoadCallsBackWhenNoFontProviderIsThere() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // initialize reports only through the callback, possibly from another thread, so the test
        // waits on a latch.
        new AssetFileLoader(app).initialize(new LoaderCallback() {
            @Override
            public void onLoaded(Object metadata) {
                done.countDown();
            }

            @Override
            public void onFailed(Throwable throwable) {
                failure.set(throwable);
                done.countDown();
            }
        });
        // The ten-second limit bounds the wait, so a callback that never comes fails the test
        // instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("EmojiCompat font provider not available on this device.", failure.get().getMessage());
    }

    @Test
    public void transportComponentIsWiredFromTheContext() {
        TransportComponent component = new AssetFileLoader(app, 1).createComponent();
        assertSame(app, component.contextFactory.get());
        // The executor provider returns the same instance each time, so all users of the component
        // share one executor.
        assertSame(component.executorProvider.get(), component.executorProvider.get());
        assertNotNull(component.runtimeProvider.get());
        // Without a context there is nothing to supply the context factory, so building the
        // component is refused.
        assertThrows(IllegalStateException.class, () -> new AssetFileLoader().createComponent());
    }
}
