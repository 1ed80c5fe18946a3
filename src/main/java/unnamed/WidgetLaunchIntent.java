/*
 * Builds a pending intent that opens the app's own launch activity with a given uri as its data.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class WidgetLaunchIntent {
    /**
     * Opens the app's launch activity with the uri as the intent's data.
     */
    public static PendingIntent create(Context context, Uri uri) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setData(uri);
        // FLAG_UPDATE_CURRENT refreshes an existing matching pending intent instead of keeping its
        // old extras, and FLAG_IMMUTABLE stops others from filling in the intent.
        return PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
