/*
 * Checks two Play services adapters under Robolectric: a module-install client that turns a binder
 * into its service interface, and a status callback that completes a helper with either a value or
 * an ApiException. The client test relies on standard Binder behaviour: a binder with no attached
 * local interface yields a proxy, while one whose interface was attached under the client's
 * descriptor yields that same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {
    @Test
    public void moduleInstallClientTurnsABinderIntoItsServiceInterface() {
        OverlayToast settings = new OverlayToast("ru.pridedex.app", "Caller", Collections.singleton("scope"));
        ModuleInstallClient client = new ModuleInstallClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), 1, settings, null, null);
        // The settings object keeps the scope set it was given in view, and building the client
        // must leave that set unchanged.
        assertEquals(Collections.singleton("scope"), (Set) settings.view);
        Binder binder = new Binder();
        IInterface service = client.createServiceInterface(binder);
        assertTrue(service instanceof ModuleInstallServiceProxy);
        assertSame(binder, service.asBinder());
        binder.attachInterface(service, client.getServiceDescriptor());
        // Once the interface is attached, the lookup by descriptor finds the local object, so no
        // second proxy is built.
        assertSame(service, client.createServiceInterface(binder));
        assertNull(client.createServiceInterface(null));
    }

    @Test
    public void booleanStatusCallbackCompletesWithItsValueOrTheFailure() {
        StatusHelperCallback success = new StatusHelperCallback();
        // A status code of 0 counts as success, so the stored Boolean becomes the result and no
        // failure is recorded.
        new BooleanStatusCallback(Boolean.TRUE, success).onStatus(new Status(0, null));
        assertEquals(Boolean.TRUE, success.result);
        assertNull(success.failure);

        StatusHelperCallback failure = new StatusHelperCallback();
        Status failed = new Status(17, "not available");
        new BooleanStatusCallback(Boolean.TRUE, failure).onStatus(failed);
        assertNull(failure.result);
        // The failure wraps the very Status passed in, so callers can read its code and message
        // from the exception.
        assertSame(failed, ((ApiException) failure.failure).getStatus());
    }
}
