// Stand-in for the telecom framework's side of a Connection: with no telecom service here, this
// listener (package-private API, so it sits in android.telecom) hands each audio route that the
// app sets on a connection to the callkit stand-in.
package android.telecom;

import java.util.function.IntConsumer;

public final class AudioRouteWatcher extends Connection.Listener {
    private final IntConsumer onRoute;

    private AudioRouteWatcher(IntConsumer onRoute) {
        this.onRoute = onRoute;
    }

    public static void watch(Connection connection, IntConsumer onRoute) {
        connection.addConnectionListener(new AudioRouteWatcher(onRoute));
    }

    @Override
    public void onAudioRouteChanged(Connection connection, int audioRoute, String bluetoothAddress) {
        onRoute.accept(audioRoute);
    }
}
