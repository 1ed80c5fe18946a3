/*
 * Stores the context, looper, API id, settings, connection callback and failure listener as given.
 * It declares what each subclass must supply: the conversion from binder to interface, the API
 * features, a minimum APK version, the service descriptor, the start action and whether play
 * services are required. Nothing here binds to a service or calls these methods.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Base of a client for a play-services service: holds what it is built with and names the
 * service it binds to. Subclasses turn the service's binder into its interface.
 */
public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int apiId;
    public final OverlayToast clientSettings;
    public final ConnectionCallback connectionCallback;
    public final ConnectionFailureListener failureListener;

    public ServiceClient(Context context, Looper looper, int apiId, OverlayToast clientSettings, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.apiId = apiId;
        this.clientSettings = clientSettings;
        this.connectionCallback = connectionCallback;
        this.failureListener = failureListener;
    }

    /**
     * Turns the service's binder into the matching interface type; the subclass decides which
     * interface that is.
     */
    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract int getMinApkVersion();

    /**
     * The descriptor names the interface that the service's binder is expected to implement.
     */
    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();
}
