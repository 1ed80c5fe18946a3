/*
 * One method receives the fragment and the event as a string.
 */
package unnamed;

/** Hears the lifecycle events of the fragments of a manager. */
public interface FragmentLifecycleCallback {
    void onLifecycleEvent(EntityContext fragment, String event);
}
