package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

/** The push SDK's service: the SDK delivers its callbacks to it. */
public abstract class PushMessagingService extends Service {
    public abstract void onDeletedMessages();

    public abstract void onError(List errors);

    public abstract void onMessageReceived(PushMessage message);

    public abstract void onNewToken(String token);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
