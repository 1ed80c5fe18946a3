/*
 * Renders a home-screen widget listing today's tasks from a JSON string stored in the widget's
 * SharedPreferences under "tasks_widget_data". onUpdate parses that JSON into a TasksWidgetPayload
 * and keeps it only when its "date" equals today's date. It then fills the same views for every
 * widget id: a date line, a task count, up to five task rows and a "more" label, plus a click
 * target. Afterwards it schedules an alarm just after the next midnight that broadcasts an update
 * back to this provider. onDisabled cancels that alarm, which works because both methods get the
 * same PendingIntent from buildUpdatePendingIntent.
 */
package ru.pridedex.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.TaskLine;
import unnamed.TasksWidgetPayload;
import unnamed.TextChecks;
import unnamed.Trio;
import unnamed.WidgetLaunchIntent;
import unnamed.WidgetProviderBase;

/**
 * Home screen widget — «Задачи на сегодня».
 *
 * Данные — JSON в SharedPreferences под ключом "tasks_widget_data".
 */
public final class TasksHomeWidgetProvider extends WidgetProviderBase {

    /**
     * Weekday names starting with Monday, indexed by the value computed from Calendar.DAY_OF_WEEK
     * in onUpdate.
     */
    public static final List WEEKDAY_NAMES = CollectionsKt.listOf(new String[]{
            "Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота", "Воскресенье",
    });

    /**
     * Indexed directly by Calendar.MONTH, which is 0-based, so January is element 0.
     */
    public static final List MONTH_NAMES = CollectionsKt.listOf(new String[]{
            "января", "февраля", "марта", "апреля", "мая", "июня",
            "июля", "августа", "сентября", "октября", "ноября", "декабря",
    });

    /**
     * Each Trio holds the row, title and time view ids of one slot; there are five entries, and
     * that size is the most task rows the widget can show.
     */
    public static final List taskSlots = CollectionsKt.listOf(new Trio[]{
            new Trio(R.id.tasksWidgetRow1, R.id.tasksWidgetTitle1, R.id.tasksWidgetTime1),
            new Trio(R.id.tasksWidgetRow2, R.id.tasksWidgetTitle2, R.id.tasksWidgetTime2),
            new Trio(R.id.tasksWidgetRow3, R.id.tasksWidgetTitle3, R.id.tasksWidgetTime3),
            new Trio(R.id.tasksWidgetRow4, R.id.tasksWidgetTitle4, R.id.tasksWidgetTime4),
            new Trio(R.id.tasksWidgetRow5, R.id.tasksWidgetTitle5, R.id.tasksWidgetTime5),
    });

    /**
     * The fixed request code 74123 and FLAG_UPDATE_CURRENT give the same PendingIntent identity on
     * every call, so a later alarm replaces the earlier one and onDisabled can cancel it.
     * FLAG_IMMUTABLE satisfies the explicit mutability flag that newer Android versions require.
     */
    public static PendingIntent buildUpdatePendingIntent(Context context) {
        Intent intent = new Intent(context, TasksHomeWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The widget ids are read when the intent is built; with FLAG_UPDATE_CURRENT each rebuild
        // refreshes them in the existing PendingIntent.
        intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(context)
                        .getAppWidgetIds(new ComponentName(context, TasksHomeWidgetProvider.class)));
        return PendingIntent.getBroadcast(
                context, 74123, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds,
            SharedPreferences widgetData) {
        Calendar now = Calendar.getInstance();
        // Builds the same yyyy-MM-dd form that the payload's "date" is compared against; MONTH is
        // 0-based, so index 2 becomes "03". Locale.US keeps the digits ASCII.
        String today = String.format(Locale.US, "%04d-%02d-%02d",
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        String raw = widgetData.getString("tasks_widget_data", null);
        TasksWidgetPayload parsed;
        // Missing or blank data skips parsing and leads to the empty state.
        if (raw != null && !TextChecks.isBlank(raw)) {
            try {
                JSONObject o = new JSONObject(raw);
                // A missing "tasks" array yields an empty list rather than an error.
                JSONArray arr = o.optJSONArray("tasks");
                List builder = CollectionsKt.createListBuilder();
                if (arr != null) {
                    int length = arr.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject t = arr.optJSONObject(i);
                        // Entries that are not JSON objects are skipped, so the list can be
                        // shorter than the array.
                        if (t == null) {
                            continue;
                        }
                        // optString returns an empty string for missing keys, so a task without a
                        // time gets a blank time cell.
                        builder.add(new TaskLine(t.optString("title"), t.optString("time")));
                    }
                }
                List tasks = CollectionsKt.build(builder);
                String date = o.optString("date");
                String dateLine = o.optString("dateLine");
                // The count falls back to the number of parsed tasks but may be larger, which
                // drives the "more" label below.
                int count = o.optInt("count", tasks.size());
                parsed = new TasksWidgetPayload(count, date, dateLine, tasks);
            } catch (Exception e) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        // Data from another day, or without a "date" (optString gives ""), is dropped, so the
        // widget never shows an older day's tasks as today's.
        TasksWidgetPayload payload = (parsed != null && parsed.date.equals(today)) ? parsed : null;

        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.tasks_home_widget);

            // Дата: из данных виджета; если их нет — текущая дата.
            String dateLine;
            if (payload != null) {
                dateLine = payload.dateLine;
            } else {
                // Maps DAY_OF_WEEK (Sunday = 1 ... Saturday = 7) to the Monday-first list: Sunday
                // gives (1+5)%7 = 6, the last name, and Monday gives (2+5)%7 = 0.
                int weekdayIndex = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                int day = now.get(Calendar.DAY_OF_MONTH);
                String month = (String) MONTH_NAMES.get(now.get(Calendar.MONTH));
                dateLine = WEEKDAY_NAMES.get(weekdayIndex) + ", " + day + " " + month;
            }
            views.setTextViewText(R.id.tasksWidgetDate, dateLine);

            List tasks = payload != null ? payload.tasks : null;
            if (tasks == null) {
                tasks = CollectionsKt.emptyList();
            }
            // An empty task list shows the empty state and hides the count, even when the
            // payload's count is positive.
            if (tasks.isEmpty()) {
                views.setViewVisibility(R.id.tasksWidgetCount, View.GONE);
                views.setViewVisibility(R.id.tasksWidgetList, View.GONE);
                views.setViewVisibility(R.id.tasksWidgetEmpty, View.VISIBLE);
            } else {
                // The badge shows the payload's count, not the list size.
                int count = payload.count;
                views.setTextViewText(R.id.tasksWidgetCount, String.valueOf(count));
                views.setViewVisibility(R.id.tasksWidgetCount, View.VISIBLE);
                views.setViewVisibility(R.id.tasksWidgetEmpty, View.GONE);
                views.setViewVisibility(R.id.tasksWidgetList, View.VISIBLE);

                int i = 0;
                for (Object slotObject : taskSlots) {
                    Trio slot = (Trio) slotObject;
                    int rowId = ((Number) slot.first).intValue();
                    int titleId = ((Number) slot.second).intValue();
                    int timeId = ((Number) slot.third).intValue();
                    // getOrNull returns null past the end of the list, so slots beyond the
                    // available tasks are hidden.
                    TaskLine task = (TaskLine) CollectionsKt.getOrNull(tasks, i);
                    if (task != null) {
                        views.setTextViewText(titleId, task.title);
                        views.setTextViewText(timeId, task.time);
                        views.setViewVisibility(rowId, View.VISIBLE);
                    } else {
                        views.setViewVisibility(rowId, View.GONE);
                    }
                    i++;
                }

                // Показываем не больше строк, чем есть слотов; остальное отмечаем счётчиком.
                int extra = count - Math.min(tasks.size(), taskSlots.size());
                if (extra > 0) {
                    views.setTextViewText(R.id.tasksWidgetMore, "ещё " + extra + "…");
                    views.setViewVisibility(R.id.tasksWidgetMore, View.VISIBLE);
                } else {
                    views.setViewVisibility(R.id.tasksWidgetMore, View.GONE);
                }
            }

            // The whole widget opens the app's tasks deep link through an intent built by
            // WidgetLaunchIntent.create.
            views.setOnClickPendingIntent(
                    R.id.tasksWidgetRoot,
                    WidgetLaunchIntent.create(context, Uri.parse("infopoint://tasks?homeWidget")));

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        // Следующее обновление — сразу после полуночи.
        try {
            Object systemService = context.getSystemService(Context.ALARM_SERVICE);
            AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
            if (alarmManager != null) {
                Calendar midnight = Calendar.getInstance();
                midnight.add(Calendar.DAY_OF_YEAR, 1);
                midnight.set(Calendar.HOUR_OF_DAY, 0);
                midnight.set(Calendar.MINUTE, 0);
                // Five seconds past midnight keeps the refresh on the new day, so the "today"
                // string matches that day's data.
                midnight.set(Calendar.SECOND, 5);
                midnight.set(Calendar.MILLISECOND, 0);
                PendingIntent pendingIntent = buildUpdatePendingIntent(context);
                // Without exact-alarm permission on Android 12+, setExactAndAllowWhileIdle would
                // throw, so an inexact alarm is used instead. RTC does not wake the device; the
                // alarm fires once the device is next awake.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.set(
                            AlarmManager.RTC,
                            midnight.getTimeInMillis(),
                            pendingIntent);
                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC,
                            midnight.getTimeInMillis(),
                            pendingIntent);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs when the last widget of this provider is removed. It cancels the midnight alarm through
     * a matching PendingIntent, since extras are ignored when intents are compared.
     */
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager != null) {
            alarmManager.cancel(buildUpdatePendingIntent(context));
        }
    }
}
