/*
 * Asks every placed instance of a named widget provider to refresh by sending it an update
 * broadcast.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class HomeWidgetUpdater {
    /**
     * Returns false only when the class name cannot be resolved. Returns true both when no widgets
     * of that class exist, in which case nothing is sent, and after broadcasting.
     */
    public static boolean requestUpdate(Context context, String widgetClassName) {
        widgetClassName.getClass();
        Class<?> widgetClass;
        try {
            widgetClass = Class.forName(widgetClassName);
        } catch (ClassNotFoundException ignored) {
            return false;
        }

        AppWidgetManager manager = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName component = new ComponentName(context.getApplicationContext(), widgetClass);
        // Instances are looked up under the application context, which is also the context used
        // for the component.
        int[] ids = manager.getAppWidgetIds(component);
        ids.getClass();
        if (ids.length == 0) {
            return true;
        }

        // Sends all found ids in one broadcast; for example two placed widgets give one intent
        // whose id array has two entries, flagged with triggeredFromHomeWidget.
        Intent intent = new Intent(context.getApplicationContext(), widgetClass);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", ids);
        intent.putExtra("triggeredFromHomeWidget", true);
        context.sendBroadcast(intent);
        return true;
    }
}
