/*
 * Robolectric tests of the tasks home widget. Each test writes a JSON payload into the shared
 * widget preferences, creates a widget instance through the AppWidgetManager shadow and inspects
 * the rendered views. They cover today's task rows, the count and the "more" line, and the
 * fallback to a spelled-out date for missing, blank, broken or stale data. They also cover the
 * launch intent on click, the midnight refresh alarm with its exact or inexact window, and
 * HomeWidgetUpdater broadcasting only when instances exist.
 */
package ru.pridedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.HomeWidgetUpdater;

@RunWith(RobolectricTestRunner.class)
public class TasksHomeWidgetTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Shadow of the app's widget manager, used to create instances and to read back their
        // rendered views.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    private static String today() {
        // Today's date in ISO yyyy-MM-dd form, matching the payload's date field that decides
        // whether the stored data is current.
        return LocalDate.now().toString();
    }

    private void store(String data) {
        // The file and key must match what the provider reads, and commit writes synchronously so
        // the next render sees the data.
        app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
                .edit().putString("tasks_widget_data", data).commit();
    }

    private static String tasks(int n) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 1; i <= n; i++) {
            // Builds n tasks titled T1 to Tn whose time is "1" followed by the index: task 5 gets
            // "15:00", and from ten on the text grows, e.g. "110:00".
            sb.append(i > 1 ? "," : "").append("{\"title\":\"T").append(i).append("\",\"time\":\"1").append(i).append(":00\"}");
        }
        return sb.append("]").toString();
    }

    private View render() {
        // Creating the instance runs the provider's update, so the returned view is already filled
        // from the stored data and the alarm is set.
        return widgets.getViewFor(widgets.createWidget(TasksHomeWidgetProvider.class, R.layout.tasks_home_widget));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        // Only VISIBLE counts as shown; GONE and INVISIBLE both read as hidden.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void rendersTodaysTasksWithMoreLineAndLaunchUri() {
        // The count field is 9 while seven tasks are listed, so the shown count comes from the
        // field, not from the list.
        store("{\"date\":\"" + today() + "\",\"dateLine\":\"Сегодня\",\"count\":9,\"tasks\":" + tasks(7) + "}");
        View root = render();

        assertEquals("Сегодня", text(root, R.id.tasksWidgetDate));
        assertEquals("9", text(root, R.id.tasksWidgetCount));
        assertEquals("T1", text(root, R.id.tasksWidgetTitle1));
        assertEquals("15:00", text(root, R.id.tasksWidgetTime5));
        assertTrue(shown(root, R.id.tasksWidgetRow5));
        assertFalse(shown(root, R.id.tasksWidgetEmpty));
        // Nine tasks, five rows shown.
        assertEquals("ещё 4…", text(root, R.id.tasksWidgetMore));

        // Clicking the root must start MainActivity with the widget's launch uri as its data.
        root.findViewById(R.id.tasksWidgetRoot).performClick();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals("infopoint://tasks?homeWidget", launched.getDataString());
        assertEquals("ru.pridedex.app.MainActivity", launched.getComponent().getClassName());
    }

    @Test
    public void fewerTasksThanSlotsHideTheRestAndTheMoreLine() {
        store("{\"date\":\"" + today() + "\",\"dateLine\":\"d\",\"tasks\":" + tasks(2) + "}");
        View root = render();

        // Without "count" the parsed entries are counted.
        assertEquals("2", text(root, R.id.tasksWidgetCount));
        assertTrue(shown(root, R.id.tasksWidgetRow2));
        // Rows past the number of tasks are hidden, and with no surplus tasks the more line is
        // hidden too.
        assertFalse(shown(root, R.id.tasksWidgetRow3));
        assertFalse(shown(root, R.id.tasksWidgetMore));
    }

    @Test
    public void nothingForTodayShowsTheDateInWordsAndTheEmptyView() {
        String[] weekdays = {"Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота", "Воскресенье"};
        String[] months = {"января", "февраля", "марта", "апреля", "мая", "июня",
                "июля", "августа", "сентября", "октября", "ноября", "декабря"};
        LocalDate now = LocalDate.now();
        // Weekday values run from 1 for Monday to 7 and months from 1 to 12, hence the minus one
        // when indexing the arrays.
        String words = weekdays[now.getDayOfWeek().getValue() - 1] + ", " + now.getDayOfMonth() + " "
                + months[now.getMonthValue() - 1];
        // Each case must fall back: no value, blank text, unparsable JSON, and valid data dated
        // yesterday.
        String[] data = {
                null, "  ", "{broken",
                "{\"date\":\"" + now.minusDays(1) + "\",\"dateLine\":\"x\",\"count\":1,\"tasks\":" + tasks(1) + "}",
        };
        for (String d : data) {
            store(d);
            View root = render();
            // The data string serves as the assertion message, naming the case that failed.
            assertEquals(d, words, text(root, R.id.tasksWidgetDate));
            assertFalse(d, shown(root, R.id.tasksWidgetCount));
            assertFalse(d, shown(root, R.id.tasksWidgetList));
            assertTrue(d, shown(root, R.id.tasksWidgetEmpty));
        }
    }

    @Test
    public void todayWithNoTasksKeepsItsDateLineAndHidesTheCount() {
        // Today's data with an empty task list keeps the supplied date line but hides the count of
        // 3 and shows the empty view.
        store("{\"date\":\"" + today() + "\",\"dateLine\":\"Сегодня\",\"count\":3,\"tasks\":[]}");
        View root = render();
        assertEquals("Сегодня", text(root, R.id.tasksWidgetDate));
        assertFalse(shown(root, R.id.tasksWidgetCount));
        assertTrue(shown(root, R.id.tasksWidgetEmpty));
    }

    private ShadowAlarmManager.ScheduledAlarm onlyAlarm() {
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        return alarms.get(0);
    }

    @Test
    public void updateSetsExactMidnightAlarmAndDisablingCancelsIt() {
        // A static switch on the alarm shadow that decides whether exact alarms are allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        render();
        ShadowAlarmManager.ScheduledAlarm alarm = onlyAlarm();
        // The expected trigger is tomorrow at 00:00:05 local time: a render at 14:30 on the 3rd
        // gives the 4th at 00:00:05.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_YEAR, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 5);
        next.set(Calendar.MILLISECOND, 0);
        assertEquals(next.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertTrue(alarm.isAllowWhileIdle());

        // Sending the disabled broadcast to the provider should cancel its alarm; idling the main
        // looper delivers it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
                .setComponent(new ComponentName(app, TasksHomeWidgetProvider.class)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void withoutExactAlarmPermissionTheAlarmIsInexact() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        render();
        // Without permission to set exact alarms, the window is heuristic rather than exact.
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, onlyAlarm().getWindowLengthMs());
    }

    @Test
    public void requestUpdateBroadcastsOnlyToExistingInstances() {
        String provider = TasksHomeWidgetProvider.class.getName();
        // An unknown provider class gives false; a known provider with no instances gives true but
        // sends no broadcast.
        assertFalse(HomeWidgetUpdater.requestUpdate(app, "ru.pridedex.app.NoSuchWidget"));
        assertTrue(HomeWidgetUpdater.requestUpdate(app, provider));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        int id = widgets.createWidget(TasksHomeWidgetProvider.class, R.layout.tasks_home_widget);
        assertTrue(HomeWidgetUpdater.requestUpdate(app, provider));
        // Once an instance exists, the update broadcast carries that instance's id.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.getAction());
        assertEquals(id, sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
    }
}
