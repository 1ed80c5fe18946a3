// Stand-in for the push SDK's messaging service: an Android Service to which the SDK delivers
// its callbacks (a new token, a message, deleted messages, errors).
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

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
