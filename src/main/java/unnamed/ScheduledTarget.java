/*
 * Declares one callback, runScheduled, with no arguments and no result.
 */
package unnamed;

public interface ScheduledTarget {
    void runScheduled();
}
