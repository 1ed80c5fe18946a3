// Stand-in for the callkit plugin's telecom connection. Its Companion keeps the connections that
// the plugin registered, by call id, and records the audio route last set on each one.
package com.hiennv.flutter_callkit_incoming;

import android.telecom.AudioRouteWatcher;
import android.telecom.CallAudioState;
import android.telecom.Connection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallkitConnection extends Connection {
    public static final Companion Companion = new Companion();

    public volatile int audioRoute = CallAudioState.ROUTE_WIRED_OR_EARPIECE;

    public CallkitConnection() {
        AudioRouteWatcher.watch(this, route -> audioRoute = route);
    }

    public static final class Companion {
        private final Map<String, CallkitConnection> connections = new ConcurrentHashMap<>();

        public Connection find(String id) {
            return connections.get(id);
        }

        void register(String id, CallkitConnection connection) {
            connections.put(id, connection);
        }

        void unregister(String id) {
            connections.remove(id);
        }
    }
}
