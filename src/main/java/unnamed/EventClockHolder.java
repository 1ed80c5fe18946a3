/*
 * One factory is created when the class loads and shared by all users.
 */
package unnamed;

/**
 * Holds the shared EventClockFactory.
 */
public final class EventClockHolder {
    public static final EventClockFactory INSTANCE = new EventClockFactory();
}
