/*
 * Works out the network type again on every call from the active ConnectivityManager network;
 * nothing is cached or listened for.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reports the current network type: 0 unknown, 1 none, 2 wifi, 5 cellular, 7 ethernet, 8 other. */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both end up null here, so the check below treats
        // them like a network that is not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 5;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                // Any other type, such as TYPE_BLUETOOTH or TYPE_VPN, ends up here.
                return 8;
        }
    }
}
