/*
 * Immutable holder of the widget's four values, set in the constructor and never changed.
 */
package unnamed;

import java.util.List;

/**
 * The parsed "tasks_widget_data": the day it is for, the line to show, the count and the tasks.
 */
public final class TasksWidgetPayload {
    public final int count;
    public final String date;
    public final String dateLine;
    /**
     * A raw List, so its element type is not checked here.
     */
    public final List tasks;

    public TasksWidgetPayload(int count, String date, String dateLine, List tasks) {
        this.count = count;
        this.date = date;
        this.dateLine = dateLine;
        this.tasks = tasks;
    }
}
