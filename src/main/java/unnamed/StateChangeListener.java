/*
 * Listener that receives a State together with a boolean for each change.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(State state, boolean value);
}
