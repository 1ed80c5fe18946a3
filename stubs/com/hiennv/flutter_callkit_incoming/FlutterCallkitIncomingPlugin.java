// Stand-in for the callkit plugin: a shown call registers its telecom connection under the call's
// id (Bundle key "id"), and an ended call removes it.
package com.hiennv.flutter_callkit_incoming;

import android.os.Bundle;

public final class FlutterCallkitIncomingPlugin {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void registerConnection(Bundle data) {
            CallkitConnection.Companion.register(data.getString("id"), new CallkitConnection());
        }

        public void unregisterConnection(Object id) {
            CallkitConnection.Companion.unregister(String.valueOf(id));
        }
    }
}
