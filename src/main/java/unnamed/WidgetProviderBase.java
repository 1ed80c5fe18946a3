/*
 * Adapts the platform's three-argument update callback: it opens the private shared-preferences
 * file and forwards the call, with the same ids, to an abstract four-argument overload that each
 * subclass implements.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * An AppWidgetProvider that hands the app's widget data to the four-argument onUpdate.
 */
public abstract class WidgetProviderBase extends AppWidgetProvider {
    public static final String PREFERENCES = "HomeWidgetPreferences";

    public abstract void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds,
            SharedPreferences widgetData);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The preferences are fetched on every update, so the subclass reads the current stored
        // data. The file name must match the one the widget data is written under.
        onUpdate(context, appWidgetManager, appWidgetIds,
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }
}
