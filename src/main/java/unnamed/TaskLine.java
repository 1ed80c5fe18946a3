/*
 * Immutable pair of two display strings, both fixed at construction.
 */
package unnamed;

/**
 * One task row of the home widget: its title and its time.
 */
public final class TaskLine {
    public final String title;
    public final String time;

    public TaskLine(String title, String time) {
        this.title = title;
        this.time = time;
    }
}
