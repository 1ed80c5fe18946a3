/*
 * Holds one shared default dispatcher, created when the class is loaded.
 */
package unnamed;

/**
 * The dispatchers the SDK uses.
 */
public final class TaskDispatchers {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher();
}
