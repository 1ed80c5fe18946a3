/*
 * Configures a Google Play services client for the module-install service. It supplies the service
 * descriptor, the start action, the API features, a minimum APK version and the
 * binder-to-interface conversion used once a connection is made.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends ServiceClient {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface instead of a proxy around null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // An in-process interface of the expected type is reused directly. Otherwise the remote
        // binder is wrapped in a proxy that uses the same descriptor that getServiceDescriptor
        // returns.
        return queryLocalInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) queryLocalInterface : new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return ModuleInstallFeatures.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        // Returned as is; the base client compares it with the installed services version.
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    /**
     * All arguments, including the OverlayToast, are passed unchanged to the base client.
     */
    public ModuleInstallClient(Context context, Looper looper, int i, OverlayToast overlayToast, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        super(context, looper, i, overlayToast, connectionCallback, failureListener);
    }
}
