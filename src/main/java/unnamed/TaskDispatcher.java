package unnamed;

/**
 * A dispatcher that runs the SDK's tasks.
 */
public class TaskDispatcher {
}
