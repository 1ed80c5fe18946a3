/*
 * Binder proxy for the module install service. asBinder returns the wrapped remote binder, and the
 * interface descriptor and kind are kept with it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The module install service's interface over a remote binder.
 */
public final class ModuleInstallServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public ModuleInstallServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
